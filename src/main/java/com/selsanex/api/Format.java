package com.selsanex.api;

/** The format a title list is narrowed to; ANY leaves it whole. */
public enum Format {
    ANY(null);

    /** The server's format code, null for any. */
    final String code;

    Format(String code) {
        this.code = code;
    }
}

package com.selsanex.settings;

/** Build settings of the older screens. */
public final class Constants {

    /** The library's country: USA, CANADA or AUSTRALIA. */
    public static final String COUNTRY_STRING = "CANADA";

    /** The country whose bestsellers are shown, when not the library's own; empty for the library's. */
    public static final String COUNTRY_BESTSELLERS_OVERRIDE_STRING = "";

    private Constants() {
    }
}

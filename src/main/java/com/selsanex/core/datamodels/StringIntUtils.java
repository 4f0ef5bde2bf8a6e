/*
 * Passes the string and both ints straight to HashUtils.parseIntRange and returns its result.
 */
package com.selsanex.core.datamodels;

import unnamed.HashUtils;

public abstract class StringIntUtils {

    public static int parseIntRange(String value, int first, int second) {
        return HashUtils.parseIntRange(value, first, second);
    }
}

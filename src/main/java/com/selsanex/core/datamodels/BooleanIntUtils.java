/*
 * Forwards the flag and both ints unchanged to HashUtils.chooseIntRange and returns its result.
 */
package com.selsanex.core.datamodels;

import unnamed.HashUtils;

public abstract class BooleanIntUtils {

    public static int chooseIntRange(boolean flag, int first, int second) {
        return HashUtils.chooseIntRange(flag, first, second);
    }
}

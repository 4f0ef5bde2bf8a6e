/*
 * Declares string lookup, building, translation and formatting operations, each returning a
 * String; the count and ratio variants read from a raw, untyped HashMap.
 */
package com.selsanex.core.helpers.librarydatahelpers;

import java.util.HashMap;

/** Interface for a lookup of string content **/
public interface StringsDataSource {
    String lookupString(String s);

    String getStringForCount(HashMap m, int i);

    String buildString(String s1, String s2);

    String getLabel();

    String translate(String s);

    String getDefaultValue();

    String getPrefix();

    String formatWithRatio(HashMap m, float j);
}

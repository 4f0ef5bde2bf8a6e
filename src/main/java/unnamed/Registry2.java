/*
 * Holds one static LinkedHashMap shared by all users of the class, kept in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class Registry2 {
    public static final LinkedHashMap entries = new LinkedHashMap();
}

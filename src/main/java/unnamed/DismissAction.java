/*
 * Three dismiss choices, with a Kotlin EnumEntries view of values() kept in $ENTRIES.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DismissAction {
   BACK,
   CLOSE,
   NONE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   DismissAction() {
   }
}

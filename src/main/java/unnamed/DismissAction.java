package unnamed;

public enum DismissAction {
   BACK,
   CLOSE,
   NONE;

   private static final EnumEntryList $ENTRIES = new EnumEntryArray(values());

   DismissAction() {
   }
}

/*
 * Lists download-related messages, each tied to a fixed string key that getKey returns.
 */
package unnamed;

public enum DownloadMessage {
    DOWNLOAD_NOT_ALLOWED("downloadNotAllowed"),
    DOWNLOAD_COMPLETED("downloadCompleted"),
    STORAGE_PERMISSION_MESSAGE("storagePermissionRequiredAndroid"),
    OPEN_SETTINGS("openSettings");

    /**
     * Holds every constant in declaration order.
     */
    private static final EntryList entries = new ArrayEntryList(values());
    private final String key;

    private DownloadMessage(String string) {
        this.key = string;
    }

    public final String getKey() {
        return this.key;
    }
}

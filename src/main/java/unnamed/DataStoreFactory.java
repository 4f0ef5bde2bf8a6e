/*
 * Supplies, by kind, either the coordinator of an existing file store connection or a newly opened
 * connection for a file store's file. Opening resolves the canonical file and records its absolute
 * path in the shared FileStore.ACTIVE_PATHS set under FileStore.LOCK, so a second opener of the
 * same path fails. It then builds the connection from the store's serializer and coordinator
 * factory. Any throwable, checked ones included, leaves get unchanged.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFactory extends FunctionBase implements ClickCallback {
    public final int kind;
    public final DataStoreCore holder;

    public DataStoreFactory(DataStoreCore dataStoreCore, int i) {
        super(0);
        this.kind = i;
        this.holder = dataStoreCore;
    }

    @Override // unnamed.ClickCallback
    public final Object get() {
        try {
            int i = this.kind;
            DataStoreCore dataStoreCore = this.holder;
            // Kind 0 reads the coordinator from the connection already held by dataStoreCore; any
            // other kind opens a new connection.
            switch (i) {
                case 0:
                    return ((FileStoreConnection) dataStoreCore.connection.getValue()).coordinator;
                default:
                    FileStore fileStore = dataStoreCore.store;
                    File canonicalFile = ((File) fileStore.fileProducer.get()).getCanonicalFile();
                    // Checking and adding happen under one lock, so two threads opening the same
                    // path cannot both pass the check.
                    synchronized (FileStore.LOCK) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set set = FileStore.ACTIVE_PATHS;
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        }
                        absolutePath.getClass();
                        set.add(absolutePath);
                    }
                    return new FileStoreConnection(canonicalFile, fileStore.serializer, (ProcessCoordinator) fileStore.coordinatorFactory.accept(canonicalFile), new FileCallback(2, canonicalFile));
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions, such as an IOException from getCanonicalFile,
            // escape get without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

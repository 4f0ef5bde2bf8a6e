/*
 * Supplies one of two storage objects for a CounterStorage, chosen by type: 0 loads the native
 * library, prepares a counter file and maps a shared counter onto it, any other value prepares and
 * returns the plain data file. Both paths join the storage file's absolute path with a suffix, and
 * failures surface unchanged from call.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

public final class SharedCounterFactory extends FunctionBase implements ClickCallback {
    public final int type;
    public final CounterStorage storage;

    public SharedCounterFactory(CounterStorage storage, int i0) {
        super(0);
        this.type = i0;
        this.storage = storage;
    }

    @Override
    public final Object call() {
        try {
            int i0 = this.type;
            CounterStorage storage = this.storage;
            switch (i0) {
                case 0: {
                    System.loadLibrary("datastore_shared_counter");
                    // Plain string concatenation, so the suffix is appended to the file name with
                    // no separator added.
                    File counterFile = new File(storage.file.getAbsolutePath() + storage.counterFileSuffix);
                    CounterStorage.prepareFile(storage, counterFile);
                    ParcelFileDescriptor descriptor = null;
                    SharedCounterImpl counter;
                    try {
                        // read-write, created if missing
                        descriptor = ParcelFileDescriptor.open(counterFile, 939524096);
                        int fd = descriptor.getFd();
                        NativeSharedCounter nativeCounter = SharedCounterImpl.NATIVE_COUNTER;
                        // A nonzero result from the native truncate, or a negative handle from the
                        // native create, is turned into an IOException.
                        if (nativeCounter.nativeTruncateFile(fd) != 0) {
                            throw new IOException("Failed to truncate counter file");
                        }
                        long nativeCreateSharedCounter = nativeCounter.nativeCreateSharedCounter(fd);
                        if (nativeCreateSharedCounter < 0L) {
                            throw new IOException("Failed to mmap counter file");
                        }
                        counter = new SharedCounterImpl(nativeCreateSharedCounter);
                    } catch (Throwable th) {
                        // On any failure the descriptor, if opened, is closed before rethrowing;
                        // on success it is closed after the counter exists.
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        throw th;
                    }
                    descriptor.close();
                    return counter;
                }
                default: {
                    File file = new File(storage.file.getAbsolutePath() + storage.fileSuffix);
                    CounterStorage.prepareFile(storage, file);
                    return file;
                }
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions such as IOException unchanged, since call declares none.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Measures disk usage by adding up file lengths. The static size method needs no instance, so the
 * stored context plays no part in it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheSizeCalculator {

    public final Context context;

    public CacheSizeCalculator(Context context) {
        this.context = context;
    }

    /**
     * A plain file returns its own length. A directory recurses into each child and sums the
     * results, so the directory entry itself adds nothing. A null listing, which listFiles gives
     * on an I/O error, adds 0.
     */
    public static long sizeOf(File dir) {
        long size = 0L;
        if (!dir.isDirectory()) {
            return dir.length();
        } else {
            File[] children = dir.listFiles();
            if (children != null) {
                int i = 0;
                int count = children.length;

                while(i < count) {
                    File child = children[i];
                    ++i;
                    size += sizeOf(child);
                }
            }

            return size;
        }
    }
}

/*
 * Interface for looking up a file by its store key and writing list data under a path key.
 */
package unnamed;

import java.io.File;

public interface FileStore {
    File getFile(StoreKey key);
    void write(StoreKey path, ListBinding data);
}

/*
 * Loads one asset from an AssetManager as an AssetFileDescriptor when type is 0, or as an
 * InputStream for any other type, and reports it through a FetchCallback. getDataClass, loadData
 * and cleanup all branch on the same type, so the reported class, the opened object and the close
 * call match. loadData keeps the opened object in data, and cleanup later closes it; before a
 * successful load, data is null and cleanup returns at once.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher implements ResourceFetcher {
  /**
   * Set by loadData before the callback runs, so cleanup can close the object later even if the
   * callback keeps using it.
   */
  public Object data;
  public final int type;
  public final AssetManager assetManager;
  public final String assetPath;

  public AssetDataFetcher(AssetManager manager, String path, int type) {
    this.type = type;
    this.assetManager = manager;
    this.assetPath = path;
  }

  @Override
  public final Class getDataClass() {
    // Type 0 reports AssetFileDescriptor; every other value, including negatives, falls to
    // InputStream.
    switch (type) {
        default:
            return InputStream.class;
        case (0):
            return AssetFileDescriptor.class;
    }
  }

  @Override
  public final void cancel() {
  }

  @Override
  public final void cleanup() {
    // Nothing was opened yet, so there is nothing to close.
    if (this.data == null) {
      return;
    }
    try {
      // The cast must match what loadData opened for the same type. An IOException while closing
      // is swallowed.
      switch (type) {
        default:
            ((InputStream) this.data).close();
            break;
        case (0):
            ((AssetFileDescriptor) this.data).close();
            break;
      }

    } catch (IOException e) {
    }
  }

  @Override
  public final void loadData(LoadPriority priority, FetchCallback callback) {
    try {
      AssetManager manager = this.assetManager;
      String assetPath = this.assetPath;
      switch (type) {
          default:
              // A non-zero type opens the asset as a stream.
              Object openAsset = manager.open(assetPath);
              this.data = openAsset;
              callback.onDataReady(openAsset);
              break;
          case (0):
              // Type 0 opens a file descriptor for the asset.
              Object openFd = manager.openFd(assetPath);
              this.data = openFd;
              callback.onDataReady(openFd);
              break;
      }


    } catch (IOException e) {
      // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for this tag;
      // the callback is told either way.
      if (Log.isLoggable("AssetPathFetcher", 3)) {
        Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
      }
      callback.onLoadFailed(e);
    }
  }

  @Override
  public final FetchSource getDataSource() {
    return FetchSource.LOCAL;
  }
}

package unnamed

import java.io.File
import java.io.FileOutputStream

class SyncedFileWriter(file: File, sink: Sink) : FileSink(file, sink) {
  // Writes the data through the sink and syncs the file to disk before closing it.
  suspend fun writeToFile(data: Any?) {
    if (closed.get()) {
      error("This scope has already been closed.")
    }
    FileOutputStream(file).use { fos ->
      sink.write(data, OutputStreamWrapper(fos))
      // Sync runs inside use, while the descriptor is still open.
      fos.fd.sync()
    }
  }
}

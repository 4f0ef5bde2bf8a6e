/*
 * Image header reader that only reports orientation: type queries always answer UNKNOWN and alpha
 * queries always answer false. The buffer form wraps the buffer as a stream and reuses the stream
 * path, which looks up the Orientation tag with ExifParser and returns its value.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderReader {
    @Override
    public final ImageHeaderParser$ImageType getImageType(ByteBuffer buffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlphaBuffer(ByteBuffer buffer, ByteArrayPool arrayPool) {
        return false;
    }

    @Override
    public final int getOrientation(ByteBuffer buffer, ByteArrayPool arrayPool) throws IOException {
        AtomicReference bufferRef = ByteBufferPool.pool;
        ByteBufferInputStream input = new ByteBufferInputStream(buffer);
        return this.getStreamOrientation(input, arrayPool);
    }

    @Override
    public final ImageHeaderParser$ImageType getStreamType(InputStream stream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getStreamOrientation(InputStream stream, ByteArrayPool arrayPool) throws IOException {
        ExifParser exifParser = new ExifParser(stream);
        String tagName = "Orientation";
        ExifTag orientationTag = exifParser.findTag(tagName);
        // Used when the tag is absent or its value cannot be read as a number.
        int orientation = 1;
        if (orientationTag != null) {
            try {
                orientation = orientationTag.getIntValue(exifParser.byteOrder);
            } catch (NumberFormatException e) {
                // an unreadable value keeps the default orientation
                orientation = 1;
            }
        }
        // A tag whose value reads as 0 is reported as -1, while a missing tag yields 1, so a file
        // with no orientation entry returns 1 rather than -1.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public final boolean hasAlphaStream(InputStream stream, ByteArrayPool arrayPool) {
        return false;
    }
}

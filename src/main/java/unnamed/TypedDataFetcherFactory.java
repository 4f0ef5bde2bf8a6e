/*
 * Uses an integer tag fixed at construction to choose the accepted value class and the
 * RewindableData that wraps a value. Tag 0 means ByteBuffer, tag 1 means a collection wrapper, and
 * any other number means a ParcelFileDescriptor rewinder.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class TypedDataFetcherFactory implements TypeConverter {
    public final int type;

    public TypedDataFetcherFactory(int i) {
        this.type = i;
    }

    @Override
    public final Class getValueClass() {
        int i = this.type;
        if (i == 0) {
            return ByteBuffer.class;
        }
        if (i == 1) {
            throw new UnsupportedOperationException("Not implemented");
        }
        return ParcelFileDescriptor.class;
    }

    /**
     * obj must be of the class that matches the tag, or the cast throws ClassCastException.
     */
    @Override
    public final RewindableData build(Object obj) {
        int i = this.type;
        if (i == 0) {
            return new ByteBufferFetcher((ByteBuffer) obj, 0);
        }
        if (i == 1) {
            return new CollectionInfoWrapper(obj);
        }
        return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
    }
}

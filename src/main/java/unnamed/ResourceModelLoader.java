/*
 * Implements three model decoders in one class, with kind choosing what delegate and context hold.
 * Kind 0 forwards to another ModelDecoder and wraps its load data together with Resources. Kind 1
 * accepts only android.resource URIs, loads them through a UriLoader and turns the resulting
 * Drawable into a resource using a BitmapStore. Every other kind decodes an InputStream with a
 * Decoder, going through a ByteSource and a pooled ExceptionTrackingInputStream that are reset and
 * returned after each call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ResourceModelLoader
implements ModelDecoder {
    public final int kind;
    public final Object delegate;
    public final Object context;

    public ResourceModelLoader(Resources resources, ModelDecoder modelDecoder) {
        this.kind = 0;
        this.context = resources;
        this.delegate = modelDecoder;
    }

    /**
     * The delegate and context objects must have the types that the chosen kind casts them to, or
     * handles and buildLoadData throw ClassCastException.
     */
    public ResourceModelLoader(int kind, Object delegate, Object context) {
        this.kind = kind;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final boolean handles(Object object, LoadOptions loadOptions) throws IOException {
        switch (this.kind) {
            case 0:
                return ((ModelDecoder) this.delegate).handles(object, loadOptions);
            case 1:
                return "android.resource".equals(((Uri) object).getScheme());
            default:
                // The stream decoder accepts any model object.
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object object, int n, int n2, LoadOptions loadOptions) throws IOException {
        switch (this.kind) {
            case 0: {
                LoadData loadData = ((ModelDecoder) this.delegate).buildLoadData(object, n, n2, loadOptions);
                Resources resources = (Resources) this.context;
                // A null result from the wrapped decoder is passed on as null instead of being
                // wrapped.
                return loadData != null ? new ResourceResult(resources, loadData) : null;
            }
            case 1: {
                ResourceResult result = null;
                Uri uri = (Uri) object;
                LoadData loadData = ((UriLoader) this.delegate).load(uri, loadOptions);
                if (loadData != null) {
                    // The drawable is read from the load data's get(), then converted using this
                    // loader's BitmapStore at the requested width n and height n2.
                    Drawable drawable = (Drawable) ((ResourceFuture) loadData).get();
                    result = DrawableConverter.toResource((BitmapStore) this.context, drawable, n, n2);
                }
                return result;
            }
            default: {
                InputStream inputStream = (InputStream) object;
                boolean ownsSource;
                ByteSource source;
                // A stream that is already a ByteSource belongs to the caller, so it is neither
                // wrapped nor released here; any other stream is wrapped with this loader's byte
                // array pool and released in the finally block.
                if (inputStream instanceof ByteSource) {
                    source = (ByteSource) inputStream;
                    ownsSource = false;
                } else {
                    source = new ByteSource(inputStream, (ByteArrayPool) this.context);
                    ownsSource = true;
                }
                ArrayDeque pool = ExceptionTrackingInputStream.POOL;
                ExceptionTrackingInputStream pooled;
                // The pool is a shared static deque, so both polling and offering lock on it.
                synchronized (pool) {
                    pooled = (ExceptionTrackingInputStream) pool.poll();
                }
                // A pooled tracking stream is reused when one is available, and otherwise a new
                // one is created.
                ExceptionTrackingInputStream trackingStream = pooled == null ? new ExceptionTrackingInputStream() : pooled;
                trackingStream.delegate = source;
                EnumConstructor enumConstructor = new EnumConstructor(trackingStream);
                ExceptionCallback exceptionCallback = new ExceptionCallback(16, source, trackingStream);
                try {
                    Decoder decoder = (Decoder) this.delegate;
                    return decoder.decode(new ItemBinding3(enumConstructor, decoder.parsers, decoder.arrayPool), n, n2, loadOptions, exceptionCallback);
                } finally {
                    // The failure and delegate are cleared before the stream goes back to the
                    // pool, even when decode throws, so the next user never sees a stale stream or
                    // error.
                    trackingStream.failure = null;
                    trackingStream.delegate = null;
                    synchronized (pool) {
                        pool.offer(trackingStream);
                    }
                    if (ownsSource) {
                        source.release();
                    }
                }
            }
        }
    }
}

/*
 * Image reader that forwards every ImageReaderHandle call to a wrapped delegate while holding a
 * lock. It wraps each acquired image so a shared listener hears when the image is closed, and
 * counts images handed out so markClosed can defer the real close. The other constructor fills the
 * same fields with different content: an address as the lock, a route tracker as the delegate,
 * proxies for the address's URL in surface, and an empty pending list. That is the state hasNext
 * reads. Each instance only fits the methods whose casts match its constructor's types.
 */
package unnamed;

import android.view.Surface;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SynchronizedImageReader implements ImageReaderHandle {
    public final Object lock;
    public int index;
    public boolean closed;
    public final Object pending;
    public final Object delegate;
    public Object surface;
    public Object addresses;

    public SynchronizedImageReader(ConnectionAddress address, RouteTracker routeTracker, CallHandle call, boolean z) {
        this.lock = address;
        this.delegate = routeTracker;
        this.closed = z;
        // surface and addresses both start as an empty list; surface is replaced below by the
        // proxy list.
        this.addresses = this.surface = EmptyListHolder.INSTANCE;
        this.pending = new ArrayList<>();
        RequestUrl url = address.url;
        URI uri = url.toUri();
        List list;
        // A URI without a host gets only Proxy.NO_PROXY. Otherwise the address's ProxySelector is
        // asked, and a null or empty answer also falls back to NO_PROXY.
        if (uri.getHost() == null) {
            list = ListUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> proxies = address.proxySelector.select(uri);
            list = proxies != null && !proxies.isEmpty() ? ListUtils.toImmutableList(proxies) : ListUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
        }
        this.surface = list;
        this.index = 0;
    }

    public SynchronizedImageReader(ImageReaderHandle imageReader) {
        this.lock = new Object();
        this.index = 0;
        this.closed = false;
        // One close listener, created with this reader, is attached to every image that the
        // acquire methods wrap.
        this.pending = new ImageCloseListener(1, this);
        this.delegate = imageReader;
        this.surface = imageReader.getSurface();
    }

    @Override
    public final int getWidth() {
        // Every delegated call locks the same object, so calls from different threads run one at a
        // time.
        synchronized (this.lock) {
            return ((ImageReaderHandle) this.delegate).getWidth();
        }
    }

    @Override
    public final int getHeight() {
        synchronized (this.lock) {
            return ((ImageReaderHandle) this.delegate).getHeight();
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (this.lock) {
            return ((ImageReaderHandle) this.delegate).getMaxImages();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (this.lock) {
            return ((ImageReaderHandle) this.delegate).getSurface();
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            ((ImageReaderHandle) this.delegate).flush();
        }
    }

    @Override
    public final void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        synchronized (this.lock) {
            ((ImageReaderHandle) this.delegate).setOnImageAvailableListener(new ListenerRelay(14, this, listener), executor);
        }
    }

    @Override
    public final int getImageFormat() {
        synchronized (this.lock) {
            return ((ImageReaderHandle) this.delegate).getImageFormat();
        }
    }

    @Override
    public final ImageHandle acquireLatestImage() {
        synchronized (this.lock) {
            ImageHandle image = ((ImageReaderHandle) this.delegate).acquireLatestImage();
            ForwardingImage wrapped;
            if (image != null) {
                // index grows by one for each image handed out, and a null image is not counted.
                // markClosed closes the reader at once only while index is zero.
                this.index++;
                wrapped = new SingleCloseImage(image);
                wrapped.addCloseListener((ImageCloseListener) this.pending);
            } else {
                wrapped = null;
            }
            return wrapped;
        }
    }

    @Override
    public final ImageHandle acquireNext() {
        synchronized (this.lock) {
            ImageHandle image = ((ImageReaderHandle) this.delegate).acquireNext();
            ForwardingImage wrapped;
            if (image != null) {
                this.index++;
                wrapped = new SingleCloseImage(image);
                wrapped.addCloseListener((ImageCloseListener) this.pending);
            } else {
                wrapped = null;
            }
            return wrapped;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Releases the Surface fetched from the delegate at construction, then closes the
            // delegate.
            Surface current = (Surface) this.surface;
            if (current != null) {
                current.release();
            }
            ((ImageReaderHandle) this.delegate).close();
        }
    }

    public final boolean hasNext() {
        // Reads surface as a List and pending as an ArrayList, which holds only after the
        // proxy-list constructor. There the result is true while index is below the list size or
        // pending entries remain.
        return index < ((List) this.surface).size() || !((ArrayList) this.pending).isEmpty();
    }

    public final void markClosed() {
        synchronized (this.lock) {
            this.closed = true;
            ((ImageReaderHandle) this.delegate).flush();
            // With images still out, the delegate is only flushed and the reader marked closed.
            if (this.index == 0) {
                close();
            }
        }
    }
}

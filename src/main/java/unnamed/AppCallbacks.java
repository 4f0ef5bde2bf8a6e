/*
 * Forwards configuration changes to the host, empties the host's resource and pool caches when
 * memory runs low, and publishes window focus changes into the host's focused value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class AppCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final AppHost owner;

    public AppCallbacks(AppHost owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        this.owner.updateConfiguration(configuration);
    }

    @Override
    public void onLowMemory() {
        // Resource cache entries are cleared directly, while the pool's cache is cleared while
        // holding the pool's lock.
        this.owner.resourceCache.entries.clear();
        CacheHolder lock = this.owner.pool;
        synchronized (lock) {
            lock.cache.clear();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Every trim level is handled as a full low-memory clear.
        onLowMemory();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ((MutableValue) this.owner.windowInfo.focused).setValue(hasFocus);
    }
}

/*
 * Keeps one pooling-container state object per View, stored as a view tag under a resource id.
 */
package unnamed;

import android.view.View;

public abstract class ViewPoolingContainers {
    public static final int isPoolingContainerTag;
    public static final int poolingContainerListenerHolderTag;

    static {
        poolingContainerListenerHolderTag = IdResources.pooling_container_listener_holder_tag;
        isPoolingContainerTag = IdResources.is_pooling_container_tag;
    }

    /**
     * Get-or-create. The first call on a view stores a new state in its tag, and later calls on
     * the same view return that same object.
     */
    public static final PoolingContainerState getPoolingContainer(View view) {
        PoolingContainerState poolingContainerState = (PoolingContainerState) view.getTag(poolingContainerListenerHolderTag);
        if (poolingContainerState != null) {
            return poolingContainerState;
        }
        PoolingContainerState poolingContainerState2 = new PoolingContainerState();
        view.setTag(poolingContainerListenerHolderTag, poolingContainerState2);
        return poolingContainerState2;
    }
}

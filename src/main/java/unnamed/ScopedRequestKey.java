/*
 * Equality key made of a cache id and a scope factory; each build call creates a new FlingState
 * from both.
 */
package unnamed;

public final class ScopedRequestKey implements MapBuildable {
    public final int cacheId;
    public final ScopeFactory factory;

    public ScopedRequestKey(int cacheId, ScopeFactory factory) {
        this.cacheId = cacheId;
        this.factory = factory;
    }

    @Override // unnamed.MapBuildable
    public final TimeSpan build(BuildContext node) {
        return new FlingState(this.cacheId, this.factory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScopedRequestKey)) {
            return false;
        }
        ScopedRequestKey scopedRequestKey = (ScopedRequestKey) obj;
        return scopedRequestKey.cacheId == this.cacheId && ArgumentChecks.areEqual(scopedRequestKey.factory, this.factory);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null factory. For example, cacheId 2 with factory hash 5 gives (5 + 62) * 31
        // = 2077.
        return (this.factory.hashCode() + this.cacheId * 31) * 31;
    }
}

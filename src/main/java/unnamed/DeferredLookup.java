/*
 * Computes lookup results on demand for a click callback. It resolves the event type of the
 * resolver's bound event entity, then asks the source component set's loader for matches within
 * the stored scope and type table. Mode 0 calls lookupAll and turns the result into a list through
 * FirstElementFinder.toList. Any other mode calls lookupList directly. A null event type or a null
 * result gives DefaultBranches.EMPTY, so callers never receive null.
 */
package unnamed;

import java.util.List;

public final class DeferredLookup implements ClickCallback {
    public final int mode;
    public final TypeTableHolder context;
    public final MemberResolver resolver;
    public final ScopeElement scope;

    public DeferredLookup(MemberResolver memberResolver, ScopeElement scopeElement, TypeTableHolder typeTableHolder, int i) {
        this.mode = i;
        this.resolver = memberResolver;
        this.scope = scopeElement;
        this.context = typeTableHolder;
    }

    @Override // unnamed.ClickCallback
    public final Object computeResult() {
        switch (this.mode) {
            case 0:
                EventCardBinding binding = this.resolver.context;
                ResolvedType resolveEventType = this.resolver.resolveEventType((EntityRef) binding.eventEntity);
                List h0 = resolveEventType != null ? FirstElementFinder.toList(((ComponentSet) binding.source).loader.lookupAll(resolveEventType, this.scope, this.context)) : null;
                return h0 == null ? DefaultBranches.EMPTY : h0;
            default:
                EventCardBinding binding2 = this.resolver.context;
                ResolvedType resolveEventType2 = this.resolver.resolveEventType((EntityRef) binding2.eventEntity);
                List j = resolveEventType2 != null ? ((ComponentSet) binding2.source).loader.lookupList(resolveEventType2, this.scope, this.context) : null;
                return j == null ? DefaultBranches.EMPTY : j;
        }
    }
}

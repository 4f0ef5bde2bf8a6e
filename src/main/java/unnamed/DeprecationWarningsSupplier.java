/*
 * Lazily supplies one of two values for a LazyMember, chosen by kind: kind 0 builds annotations
 * that mark the member as deprecated at warning level, and any other kind resolves the member's
 * context source.
 */
package unnamed;

import java.util.List;

public final class DeprecationWarningsSupplier implements ClickCallback {
    public final int kind;
    public final LazyMember owner;

    public DeprecationWarningsSupplier(LazyMember lazyMember, int i) {
        this.kind = i;
        this.owner = lazyMember;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LazyMember lazyMember = this.owner;
        switch (i) {
            case 0:
                List warnings = Lists.listOf(AnnotationFactory.createDeprecated(lazyMember.context.source,
                        "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                        "", "WARNING"));
                // An empty list maps to the shared EmptyAnnotations instance instead of a new
                // AnnotationList.
                return warnings.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationList(warnings, 0);
            default:
                return lazyMember.context.source.resolve();
        }
    }
}

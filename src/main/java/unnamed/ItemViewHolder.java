/*
 * Keeps a DependencyResolver as its binding and passes the resolver's context, cast to
 * ConstraintLayout, to the superclass constructor.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder extends androidx.recyclerview.widget.o {
    public final DependencyResolver binding;

    public ItemViewHolder(DependencyResolver dependencyResolver) {
        super((ConstraintLayout) dependencyResolver.context);
        this.binding = dependencyResolver;
    }
}

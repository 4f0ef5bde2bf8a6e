/*
 * Callback contract in which accepts defaults to true for every node; matches, dispatch, getCount,
 * isSelectable and canMove are left to implementers.
 */
package unnamed;

public interface ItemInteractionListener {

    default boolean accepts(ModifierNode node) {
        return true;
    }

    boolean matches(ModifierNode node);

    void dispatch(InteractionTarget view, long millis, InteractionRegion region, int c, boolean contentSelectable);

    int getCount();

    boolean isSelectable(InteractionTarget view);

    boolean canMove(InteractionRegion region, InteractionTarget view);
}

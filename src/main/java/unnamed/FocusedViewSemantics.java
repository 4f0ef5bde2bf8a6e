/*
 * Modifier node that copies the focus state of its hosting Android View into focus properties. The
 * node can take focus only while attached and while the view holds focusable content, and the
 * focused child's rect is reported relative to that view.
 */
package unnamed;

import android.view.View;

public final class FocusedViewSemantics extends ModifierNode implements FocusPropertiesModifier {
    @Override
    public final void applyFocusProperties(ListenerStateAccess listenerStateAccess) {
        View view = ViewNodes.requireView(this);
        listenerStateAccess.setCanFocus(node.isAttached && ViewNodes.requireView(this).hasFocusable());
        View view2 = view.findFocus();
        if (view2 != null) {
            listenerStateAccess.setFocusedRect(FocusRects.relativeTo(view2, view));
        }
    }
}

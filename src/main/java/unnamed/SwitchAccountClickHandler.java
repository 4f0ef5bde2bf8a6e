/*
 * Routes clicks from a switch-account dialog to an action chosen by kind: kinds 0 and 1 call G and
 * F on the dialog's switchAccountClickListener, any other kind calls c0(false, false) on the
 * dialog, and every path returns UnitValue.a.
 */
package unnamed;

import android.view.View;

public final class SwitchAccountClickHandler implements us2 {
    public final int kind;
    public final SwitchAccountDialog owner;

    public SwitchAccountClickHandler(SwitchAccountDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object onClick(Object arg) {
        int selector = kind;
        UnitValue unit = UnitValue.a;
        SwitchAccountDialog container = owner;
        View view = (View) arg;
        switch (selector) {
            case 0:
                // Dereferences the view so that a null argument fails before any action runs.
                view.getClass();
                RowBinding listener = container.switchAccountClickListener;
                // The listener must be set before a click arrives; when it is null,
                // ArgumentChecks.q reports the property name and throw null ends the case.
                if (listener == null) {
                    ArgumentChecks.q("switchAccountClickListener");
                    throw null;
                }
                listener.G();
                return unit;
            case 1:
                view.getClass();
                RowBinding currentListener = container.switchAccountClickListener;
                if (currentListener == null) {
                    ArgumentChecks.q("switchAccountClickListener");
                    throw null;
                }
                currentListener.F();
                return unit;
            default:
                view.getClass();
                container.c0(false, false);
                return unit;
        }
    }
}

/*
 * One callback class serves four roles for a CustomizeHomeScreenFragment, picked by the kind fixed
 * at construction. Kinds 0 and 1 hand a list of home items to the fragment, kind 2 reacts to a
 * save result, and any other kind handles a DialogEvent. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment;

import java.util.List;

public final class CustomizeHomeScreenListener implements Consumer {
    public final CustomizeHomeScreenFragment fragment;
    public final int kind;

    public CustomizeHomeScreenListener(CustomizeHomeScreenFragment customizeHomeScreenFragment, int i) {
        this.kind = i;
        this.fragment = customizeHomeScreenFragment;
    }

    @Override
    public final Object accept(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 differs from kind 1 only by rejecting a null list with a
                // NullPointerException before the update.
                List it = (List) obj;
                it.getClass();
                fragment.updateHomeItems(it);
                return unit;
            case 1:
                this.fragment.updateHomeItems((List) obj);
                return unit;
            case 2:
                Boolean saved = (Boolean) obj;
                Boolean bool = Boolean.TRUE;
                // Only a true result acts: it passes ValueHolder(TRUE) to the analytics
                // homeScreenUpdated.j, shows the view model's success message as a success
                // snackbar, then calls c0(false, false); a false result does nothing.
                if (saved.booleanValue()) {
                    ((AnalyticsViewModel) fragment.analytics.getValue()).homeScreenUpdated.j(new ValueHolder(bool));
                    // The cast requires fragment.U() to be a MainActivity; any other activity
                    // throws ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ((MainActivity) fragment.U()).getBinding().rootLayout;
                    constraintLayout.getClass();

                    ViewUtils2.makeSnackbar(constraintLayout, (String) fragment.getViewModel()
                            .successMessage.getValue(), SnackbarStyle.SUCCESS, null, null, 60);
                    fragment.c0(false, false);
                }
                break;
            default:
                ((DialogEvent) obj).getClass();
                this.fragment.c0(false, false);
                break;
        }
        return unit;
    }
}

/*
 * Handles values pushed to the web content fragment, with mode fixed at construction choosing the
 * reaction: 0 sets the toolbar title, 1 renders a load state, 2 and 3 refresh results by sorting
 * order, 4 closes on request, and 5, 6 and every other mode navigate first page, back and forward.
 * UI cases read fragment.binding each time and report an uninitialized binding when it is null.
 * Handled cases return UnitValue.INSTANCE.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;

public final class WebContentHandler implements UnaryFunction {
    public final int mode;
    public final WebContentFragment fragment;

    public WebContentHandler(WebContentFragment webContentFragment, int i) {
        this.mode = i;
        this.fragment = webContentFragment;
    }

    @Override
    public final Object handle(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.mode;
        UnitValue unitValue2 = null;
        WebContentFragment fragment = this.fragment;
        switch (i) {
            case 0:
                String it = (String) obj;
                ButtonBinding buttonBinding = fragment.binding;
                // A null binding means the view is absent, so it is reported as uninitialized
                // under the name binding instead of being dereferenced.
                if (buttonBinding != null) {
                    ((Toolbar) buttonBinding.toolbar).setTitle(it);
                    return unitValue;
                }
                RuntimeChecks.throwUninitialized("binding");
                // The throw only follows the report so the compiler accepts that this branch never
                // falls through.
                throw null;
            case 1:
                LoadState loadState = (LoadState) obj;
                // Empty only hides the progress container (8 is View.GONE); the scroll view keeps
                // its current visibility.
                if (loadState instanceof EmptyLoadState) {
                    ButtonBinding buttonBinding2 = fragment.binding;
                    if (buttonBinding2 != null) {
                        ((ProgressBinding) buttonBinding2.progress).container.setVisibility(8);
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else if (loadState instanceof LoadedState) {
                    // Loaded shows the content (0 is View.VISIBLE), hides progress, scrolls back
                    // to the top and then schedules work on the error message view.
                    ButtonBinding buttonBinding3 = fragment.binding;
                    if (buttonBinding3 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((NestedScrollView) buttonBinding3.scrollView).setVisibility(0);
                    ButtonBinding buttonBinding4 = fragment.binding;
                    if (buttonBinding4 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ProgressBinding) buttonBinding4.progress).container.setVisibility(8);
                    ButtonBinding buttonBinding5 = fragment.binding;
                    if (buttonBinding5 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((NestedScrollView) buttonBinding5.scrollView).scrollTo(0, 0);
                    ButtonBinding buttonBinding6 = fragment.binding;
                    if (buttonBinding6 != null) {
                        TextView textView = (TextView) ((ErrorBinding) buttonBinding6.errorMessage).message;
                        UiTimingTag uiTimingTag = ViewUtils2.pool;
                        // The runnable runs on the view's thread after one second, once the other
                        // loaded-state changes are done.
                        textView.postDelayed(new ViewRunnable(textView, 3), 1000L);
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    // Only Loading and Idle reach the branch below; any other state goes to
                    // noMatchingBranch, and null is returned if that call comes back.
                    if (!RuntimeChecks.areEqual(loadState, LoadingState.INSTANCE) && !RuntimeChecks.areEqual(loadState, IdleState.INSTANCE)) {
                        ThrowHelper.noMatchingBranch();
                        return unitValue2;
                    }
                    // Loading and Idle reverse the loaded layout: progress visible, scroll view
                    // gone.
                    ButtonBinding buttonBinding7 = fragment.binding;
                    if (buttonBinding7 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ProgressBinding) buttonBinding7.progress).container.setVisibility(0);
                    ButtonBinding buttonBinding8 = fragment.binding;
                    if (buttonBinding8 != null) {
                        ((NestedScrollView) buttonBinding8.scrollView).setVisibility(8);
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Every recognized state ends here and returns UnitValue.INSTANCE.
                unitValue2 = unitValue;
                return unitValue2;
            case 2:
                SortingOrder it2 = (SortingOrder) obj;
                // A sorting order value refreshes the results with that order straight away.
                fragment.updateResults(it2);
                return unitValue;
            case 3:
                // On true, results are refreshed with the view model's current sorting order; a
                // null current order or false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    SortingOrder current = (SortingOrder) fragment.getWebContentViewModel().sortingOrder.getValue();
                    if (current != null) {
                        fragment.updateResults(current);
                    }
                }
                return unitValue;
            case 4:
                if (((Boolean) obj).booleanValue()) {
                    // The flag is set back to false before close is called, so the view model no
                    // longer reads a pending close afterwards.
                    fragment.getWebContentViewModel().closeRequested.setValue(Boolean.FALSE);
                    fragment.close();
                }
                return unitValue;
            case 5:
                fragment.getWebContentViewModel().navigate(NavigationDirection.FIRST_PAGE);
                return unitValue;
            case 6:
                fragment.getWebContentViewModel().navigate(NavigationDirection.BACK);
                return unitValue;
            // Any mode above 6 also lands here and navigates forward.
            default:
                fragment.getWebContentViewModel().navigate(NavigationDirection.FORWARD);
                return unitValue;
        }
    }
}

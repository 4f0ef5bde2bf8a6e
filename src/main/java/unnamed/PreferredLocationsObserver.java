/*
 * One callback class serving several observers of a preferred-locations fragment, with the branch
 * chosen by the type given at construction. Each branch casts the emitted value and updates the
 * fragment's view binding. The branches fill the list, show or hide the loading view, show or hide
 * the add button, show a Snackbar message, dismiss the fragment, or open a dialog for adding a
 * location. Branches that read the binding throw when it is still null, so these observers must
 * fire only while the view exists. Every call returns Unit.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public final class PreferredLocationsObserver implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the branch in invoke: 0 is the list, 1 the loading view, 2 the add button, 3 the
     * message, 4 closing, and any other value opens the add dialog.
     */
    public final int type;
    public final PreferredLocationsFragment fragment;

    public PreferredLocationsObserver(PreferredLocationsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (type) {
            case 0: {
                List list = (List) object;
                // A null or empty list leaves the current adapter in place rather than clearing
                // the list.
                if (list != null && !list.isEmpty()) {
                    FragmentPreferredLocationsBinding binding = fragment.binding;
                    if (binding == null) {
                        // A null binding throws UninitializedPropertyAccessException naming
                        // "binding" instead of going on.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.recyclerView;
                    ViewUtils.configureList(recyclerView);
                    // Each non-empty emission installs a new layout manager and a new adapter,
                    // replacing any earlier ones.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    recyclerView.setAdapter(new PreferredLocationsAdapter(fragment, list));
                }
                return unit;
            }
            case 1: {
                Boolean visible = (Boolean) object;
                FragmentPreferredLocationsBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingView = binding.loading.root;
                // A null Boolean makes booleanValue throw NullPointerException; false uses GONE,
                // so the view also takes up no layout space.
                loadingView.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 2: {
                Boolean visible = (Boolean) object;
                FragmentPreferredLocationsBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton button = binding.addPreferredLocationButton;
                button.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 3: {
                String message = (String) object;
                // A null or empty message shows nothing; any other message appears in a long
                // Snackbar attached to the binding root.
                if (message != null && message.length() != 0) {
                    FragmentPreferredLocationsBinding binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout layout = binding.root;
                    Snackbar.make(layout, message, Snackbar.LENGTH_LONG).show();
                }
                return unit;
            }
            case 4:
                // Unboxing means a null value throws NullPointerException. The close flag is reset
                // to false before dismissing, so a later observation of the same flag does not
                // dismiss again.
                if ((Boolean) object) {
                    fragment.getViewModel().closeEvent.setValue(Boolean.FALSE);
                    fragment.dismiss();
                }
                return unit;
            default: {
                // This branch ignores its argument and opens a new PreferredLocationFragment in
                // ADD mode with the PREFERRED_LOCATION presenter, passing both as serializable
                // arguments under the keys "action" and "presenter".
                LocationAction action = LocationAction.ADD;
                Presenter presenter = Presenter.PREFERRED_LOCATION;
                PreferredLocationFragment dialog = new PreferredLocationFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("action", action);
                bundle.putSerializable("presenter", presenter);
                dialog.setArguments(bundle);
                // Shown through the child fragment manager with no tag; each call creates and
                // shows a new instance.
                dialog.show(fragment.getChildFragmentManager(), null);
                return unit;
            }
        }
    }
}

/*
 * Navigation directions to the customize-home-screen action that carry one Presenter as the
 * "presenter" argument, with value equality on that presenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class ToCustomizeHomeScreen implements NavDirections {

    public final Presenter presenter;
    public final int actionId = ViewIds.to_customizeHomeScreen;

    public ToCustomizeHomeScreen(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Presenter class decides the Bundle method; if it is neither Parcelable nor
        // Serializable the bundle comes back empty.
        if (Parcelable.class.isAssignableFrom(Presenter.class)) {
            bundle.putParcelable("presenter", (Parcelable) (Object) this.presenter);
        } else if (Serializable.class.isAssignableFrom(Presenter.class)) {
            bundle.putSerializable("presenter", this.presenter);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToCustomizeHomeScreen)) {
            return false;
        }

        ToCustomizeHomeScreen that = (ToCustomizeHomeScreen) object;

        // Presenters compare by identity, not equals.
        return presenter == that.presenter;

    }

    @Override
    public int hashCode() {
        // presenter must be non-null here, or this throws NullPointerException.
        return presenter.hashCode();
    }

    @Override
    public String toString() {
        return "ToCustomizeHomeScreen(presenter=" + presenter + ")";
    }
}

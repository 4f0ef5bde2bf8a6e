/*
 * Navigation action toward the no-library-card screen that carries one Presenter. The action id is
 * fixed at construction. getArguments packs the presenter under the key "presenter", and equality
 * and hashing follow the presenter, so two actions with the same presenter object are
 * interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class ToNoLibraryCardAction implements androidx.navigation.NavDirections {

    public final Presenter presenter;
    public final int actionId;

    public ToNoLibraryCardAction(Presenter presenter) {
        this.presenter = presenter;
        this.actionId = ViewIds.to_noLibraryCardFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Presenter.class is fixed, so the same branch runs on every call. When Presenter is
        // neither Parcelable nor Serializable, the call fails.
        if (Parcelable.class.isAssignableFrom(Presenter.class)) {
            result.putParcelable("presenter", (Parcelable) (Object) this.presenter);

        } else if (Serializable.class.isAssignableFrom(Presenter.class)) {
            result.putSerializable("presenter", (Serializable) this.presenter);

        } else {
            throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    /**
     * Compares presenters by reference, not with equals, so two actions holding equal but separate
     * presenters are unequal.
     */
    public boolean equals(Object other) {
        if (this!= other) {
            return this != null &&
                    (other instanceof ToNoLibraryCardAction) &&
                    this.presenter == ((ToNoLibraryCardAction)other).presenter;
        }
        return true;
    }

    /**
     * Throws NullPointerException when presenter is null. Equal actions share one presenter
     * object, so their hashes match.
     */
    public int hashCode() {
        return this.presenter.hashCode();
    }

    @Override
    public String toString   (){
        return "ToNoLibraryCardFragment(presenter=" + this.presenter + ")";
    }
}

/*
 * Describes a navigation action to the no-library-card destination that carries one presenter as
 * its argument. getId gives the action id, and getArguments packs the presenter into a Bundle
 * under the key presenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class NoLibraryCardNavigation
implements NavArgs {
    public final Presenter presenter;
    public final int actionId;

    public NoLibraryCardNavigation(Presenter presenter) {
        this.presenter = presenter;
        this.actionId = NavIds.to_noLibraryCard;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Equality compares presenters by identity, while hashCode uses the presenter's own
        // hashCode.
        if (object instanceof NoLibraryCardNavigation && this.presenter == ((NoLibraryCardNavigation) object).presenter) return true;
        return false;
    }

    @Override
    public final int getId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable, and a Presenter that implements neither is
        // reported through Preconditions.fail.
        boolean bl2 = Parcelable.class.isAssignableFrom(Presenter.class);
        Presenter presenter = this.presenter;
        if (bl2) {
            bundle.putParcelable("presenter", (Parcelable) (Object) presenter);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(Presenter.class)) {
            bundle.putSerializable("presenter", presenter);
            return bundle;
        }
        Preconditions.fail(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        return null;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when presenter is null.
        return this.presenter.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormat.surround(this.presenter, "ToNoLibraryCard(presenter=", ")");
    }
}

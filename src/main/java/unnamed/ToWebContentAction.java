/*
 * Describes navigation to the web content destination, passing a presenter and a title key as
 * arguments under the keys "presenter" and "titleKey".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class ToWebContentAction
implements NavDirections {
    public final Presenter presenter;
    public final String titleKey;
    public final int actionId;

    public ToWebContentAction(Presenter presenter, String string2) {
        this.presenter = presenter;
        this.titleKey = string2;
        // Every instance uses the same action id, ViewIds.to_webContent.
        this.actionId = ViewIds.to_webContent;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stores the presenter as Parcelable if possible, else as Serializable. If Presenter is
        // neither, it throws.
        boolean bl = Parcelable.class.isAssignableFrom(Presenter.class);
        Presenter presenter = this.presenter;
        if (bl) {
            // The cast through Object is what lets Presenter be passed as a Parcelable.
            bundle.putParcelable("presenter", (Parcelable) (Object) presenter);
        } else {
            if (!Serializable.class.isAssignableFrom(Presenter.class)) {
                throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("presenter", presenter);
        }
        bundle.putString("titleKey", this.titleKey);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ToWebContentAction) {
                ToWebContentAction other = (ToWebContentAction) object;
                // Presenters are compared by identity while title keys are compared with null-safe
                // equals.
                if (this.presenter == other.presenter && java.util.Objects.equals(this.titleKey, other.titleKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the presenter's hash plus the title key's hash; both values are
        // dereferenced, so both must be non-null here.
        int n = this.presenter.hashCode() * 31;
        return this.titleKey.hashCode() + n;
    }

    @Override
    public final String toString() {
        return "ToWebContent(presenter=" + this.presenter + ", titleKey=" + this.titleKey + ")";
    }
}

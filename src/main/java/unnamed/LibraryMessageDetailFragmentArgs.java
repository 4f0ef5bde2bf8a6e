/*
 * Navigation arguments for a library message detail screen: a required SystemMessageData and a
 * Presenter that defaults to LIBRARY_MESSAGES_LIST. fromBundle rebuilds them from a Bundle and
 * enforces these rules, while equals, hashCode and toString give value behaviour over both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class LibraryMessageDetailFragmentArgs implements NavArgs {
    public final Presenter presenter;
    public final SystemMessageData systemMessageData;

    public LibraryMessageDetailFragmentArgs(SystemMessageData systemMessageData, Presenter presenter) {
        // Only presenter is null-checked here; a null systemMessageData is stopped in fromBundle,
        // not by this constructor.
        presenter.getClass();
        this.systemMessageData = systemMessageData;
        this.presenter = presenter;
    }

    public static final LibraryMessageDetailFragmentArgs fromBundle(Bundle bundle) {
        Presenter presenter;
        bundle.getClass();
        // Set before any get so the Bundle can unmarshal the app's Parcelable or Serializable
        // values with the right class loader.
        bundle.setClassLoader(LibraryMessageDetailFragmentArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("presenter");
        Presenter presenter2 = Presenter.LIBRARY_MESSAGES_LIST;
        // A missing key falls back to the default, but a key that is present with a null value is
        // an error.
        if (containsKey) {
            // Rejects a type that a Bundle cannot hold.
            if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
                throw new UnsupportedOperationException(Presenter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            presenter = (Presenter) bundle.get("presenter");
            if (presenter == null) {
                throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
            }
        } else {
            presenter = presenter2;
        }
        if (bundle.containsKey("systemMessageData")) {
            // Applies the same type check as for presenter, here to the message data.
            if (!Parcelable.class.isAssignableFrom(SystemMessageData.class) && !Serializable.class.isAssignableFrom(SystemMessageData.class)) {
                throw new UnsupportedOperationException(SystemMessageData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            SystemMessageData systemMessageData = (SystemMessageData) bundle.get("systemMessageData");
            if (systemMessageData != null) {
                return new LibraryMessageDetailFragmentArgs(systemMessageData, presenter);
            }
            throw new IllegalArgumentException("Argument \"systemMessageData\" is marked as non-null but was passed a null value.");
        }
        // Unlike presenter, systemMessageData has no default, so its absence is an error.
        throw new IllegalArgumentException("Required argument \"systemMessageData\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LibraryMessageDetailFragmentArgs) {
                LibraryMessageDetailFragmentArgs libraryMessageDetailFragmentArgs = (LibraryMessageDetailFragmentArgs) obj;
                // The presenter is compared by reference and the message data by equals.
                if (this.systemMessageData.equals(libraryMessageDetailFragmentArgs.systemMessageData) && this.presenter == libraryMessageDetailFragmentArgs.presenter) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × data hash + presenter hash; for example, hashes 2 and 5 give 67. Equal
        // objects share both parts, so the contract with equals holds.
        return this.presenter.hashCode() + (this.systemMessageData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LibraryMessageDetailFragmentArgs(systemMessageData=" + this.systemMessageData + ", presenter=" + this.presenter + ")";
    }
}

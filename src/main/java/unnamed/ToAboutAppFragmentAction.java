/*
 * Navigation directions to the about-app destination that carry one Presenter. getArguments puts
 * it under "presenter" as a Parcelable when the Presenter class implements Parcelable, otherwise
 * as a Serializable when it implements that, and otherwise returns an empty bundle. Equality
 * compares the presenter by reference, and the hash comes from the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class ToAboutAppFragmentAction implements NavDirections {
   public final Presenter presenter;
   public final int actionId;

   public ToAboutAppFragmentAction(Presenter presenter) {
      this.presenter = presenter;
      this.actionId = ViewIds.to_aboutAppFragment;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The check is on the class, not the instance, so every presenter takes the same branch.
      boolean parcelable = Parcelable.class.isAssignableFrom(Presenter.class);
      Presenter presenter = this.presenter;
      if (parcelable) {
         bundle.putParcelable("presenter", (Parcelable) (Object) presenter);
         return bundle;
      }

      if (Serializable.class.isAssignableFrom(Presenter.class)) {
         bundle.putSerializable("presenter", presenter);
      }

      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ToAboutAppFragmentAction)) {
            return false;
         }

         ToAboutAppFragmentAction action = (ToAboutAppFragmentAction) other;
         // Reference comparison, so two actions are equal only when they hold the very same
         // presenter object.
         if (this.presenter != action.presenter) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.presenter.hashCode();
   }

   @Override
   public final String toString() {
      return "ToAboutAppFragment(presenter=" + this.presenter + ")";
   }
}

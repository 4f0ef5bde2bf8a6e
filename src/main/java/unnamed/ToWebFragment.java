package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.io.Serializable;

/**
 * Navigation arguments for the web fragment. isDismissAvailable is always true and isBetaFeature
 * always false; both constants go into the bundle, the hash and toString.
 */
public final class ToWebFragment implements NavArgs {
   public final NavigationFlow link;
   public final String titleKey;
   public final Presenter presenter;
   public final Arguments values;
   public final int fragmentId;

   public ToWebFragment(Arguments values, Presenter presenter, NavigationFlow link, String titleKey) {
      this.link = link;
      this.titleKey = titleKey;
      this.presenter = presenter;
      this.values = values;
      this.fragmentId = ViewIds.to_web_fragment;
   }

   @Override
   public final int getDestinationId() {
      return this.fragmentId;
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Parcelable is checked before Serializable. The bundle keys must match what the destination
      // reads.
      if (Parcelable.class.isAssignableFrom(NavigationFlow.class)) {
         bundle.putParcelable("link", (Parcelable)(Object)this.link);
      } else {
         if (!Serializable.class.isAssignableFrom(NavigationFlow.class)) {
            StringBuilder message = new StringBuilder();
            message.append(NavigationFlow.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            ErrorReporter.report(message.toString());
            // When link's type is neither Parcelable nor Serializable, the error is reported and
            // the whole bundle is null.
            return null;
         }

         bundle.putSerializable("link", this.link);
      }

      bundle.putString("titleKey", this.titleKey);
      // values may be null; it is handled in hashCode. If Arguments is neither type, the key is
      // just left out, unlike link and presenter, where the bundle would be null.
      if (Parcelable.class.isAssignableFrom(Arguments.class)) {
         bundle.putParcelable("values", this.values);
      } else if (Serializable.class.isAssignableFrom(Arguments.class)) {
         bundle.putSerializable("values", (Serializable)(Object)this.values);
      }

      bundle.putBoolean("isDismissAvailable", true);
      if (Parcelable.class.isAssignableFrom(Presenter.class)) {
         bundle.putParcelable("presenter", (Parcelable)(Object)this.presenter);
      } else {
         if (!Serializable.class.isAssignableFrom(Presenter.class)) {
            StringBuilder message = new StringBuilder();
            message.append(Presenter.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            ErrorReporter.report(message.toString());
            return null;
         }

         bundle.putSerializable("presenter", this.presenter);
      }

      bundle.putBoolean("isBetaFeature", false);
      return bundle;
   }

   /**
    * link and presenter are compared by identity; titleKey and values use equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ToWebFragment) {
            if (this.link != ((ToWebFragment)other).link
               || !KotlinIntrinsics.areEqual(this.titleKey, ((ToWebFragment)other).titleKey)
               || this.presenter != ((ToWebFragment)other).presenter
               || !KotlinIntrinsics.areEqual(this.values, ((ToWebFragment)other).values)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are mixed in the order link, titleKey, presenter, values, then the two flags. link
      // and presenter must be non-null.
      int linkHash = this.link.hashCode() * 31;
      int titleHash = HashUtils.addString(this.titleKey, linkHash, 31);
      int presenterHash = (this.presenter.hashCode() + titleHash) * 31;
      Arguments values = this.values;
      int valuesHash;
      if (values == null) {
         valuesHash = 0;
      } else {
         valuesHash = values.hashMap.hashCode();
      }

      int dismissHash = HashUtils.addBoolean(true, (presenterHash + valuesHash) * 31, 31);
      // Boolean.hashCode(false) is 1237, added last for isBetaFeature.
      return Boolean.hashCode(false) + dismissHash;
   }

   @Override
   public final String toString() {
      NavigationFlow link = this.link;
      String titleKey = this.titleKey;
      Presenter presenter = this.presenter;
      Arguments values = this.values;
      StringBuilder builder = new StringBuilder("ToWebFragment(link=");
      builder.append(link);
      builder.append(", titleKey=");
      builder.append(titleKey);
      builder.append(", presenter=");
      builder.append(presenter);
      builder.append(", values=");
      builder.append(values);
      builder.append(", isDismissAvailable=");
      builder.append(true);
      builder.append(", isBetaFeature=");
      builder.append(false);
      builder.append(")");
      return builder.toString();
   }
}

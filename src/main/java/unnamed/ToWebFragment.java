/*
 * Navigation action that opens the web fragment. It holds a link, a title key, a presenter and
 * optional values, and getArguments packs them into a Bundle together with the fixed flags
 * isDismissAvailable true and isBetaFeature false. getActionId returns the id read from ViewIds at
 * construction. equals compares link and presenter by reference and titleKey and values by value,
 * while hashCode and toString also include the two constant flags.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToWebFragment implements NavDirections {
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
   public final int getActionId() {
      return this.fragmentId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The checks test the declared classes, not the runtime object, so which branch runs is
      // fixed by the types; Parcelable is tried before Serializable.
      if (Parcelable.class.isAssignableFrom(NavigationFlow.class)) {
         bundle.putParcelable("link", (Parcelable)(Object)this.link);
      } else {
         if (!Serializable.class.isAssignableFrom(NavigationFlow.class)) {
            StringBuilder message = new StringBuilder();
            message.append(NavigationFlow.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            // When link's type is neither Parcelable nor Serializable, no bundle can be made.
            throw new UnsupportedOperationException(message.toString());
         }

         bundle.putSerializable("link", this.link);
      }

      bundle.putString("titleKey", this.titleKey);
      // values may be null; it is handled in hashCode. If Arguments is neither type, the key is
      // just left out, unlike link and presenter, where no bundle can be made.
      if (Parcelable.class.isAssignableFrom(Arguments.class)) {
         bundle.putParcelable("values", this.values);
      } else if (Serializable.class.isAssignableFrom(Arguments.class)) {
         bundle.putSerializable("values", (Serializable)(Object)this.values);
      }

      // Both flags are written as constants, so every bundle carries isDismissAvailable true and
      // isBetaFeature false.
      bundle.putBoolean("isDismissAvailable", true);
      if (Parcelable.class.isAssignableFrom(Presenter.class)) {
         bundle.putParcelable("presenter", (Parcelable)(Object)this.presenter);
      } else {
         if (!Serializable.class.isAssignableFrom(Presenter.class)) {
            StringBuilder message = new StringBuilder();
            message.append(Presenter.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         bundle.putSerializable("presenter", this.presenter);
      }

      bundle.putBoolean("isBetaFeature", false);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ToWebFragment) {
            // link and presenter are compared with !=, so equal but distinct instances make the
            // two actions unequal.
            if (this.link != ((ToWebFragment)other).link
               || !Intrinsics.areEqual(this.titleKey, ((ToWebFragment)other).titleKey)
               || this.presenter != ((ToWebFragment)other).presenter
               || !Intrinsics.areEqual(this.values, ((ToWebFragment)other).values)) {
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
      // Fields are mixed in the order link, titleKey, presenter, values, then the two flags. link,
      // titleKey and presenter must be non-null.
      int linkHash = this.link.hashCode() * 31;
      int titleHash = (linkHash + this.titleKey.hashCode()) * 31;
      int presenterHash = (this.presenter.hashCode() + titleHash) * 31;
      Arguments values = this.values;
      int valuesHash;
      if (values == null) {
         valuesHash = 0;
      } else {
         // values is hashed through its hash map; when values is null it adds 0.
         valuesHash = values.getHashMap().hashCode();
      }

      // The constant flags add Boolean.hashCode(true), which is 1231, and then
      // Boolean.hashCode(false), which is 1237.
      int dismissHash = ((presenterHash + valuesHash) * 31 + Boolean.hashCode(true)) * 31;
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

/*
 * Describes a navigation action to the web fragment destination. a() gives the fixed
 * ViewIds.to_web_fragment id, and d() packs the link, title key, argument values and presenter
 * into a Bundle under fixed keys. isDismissAvailable is always written as true and isBetaFeature
 * as false; equals, hashCode and toString treat both as the same constants, so only the four
 * stored fields tell instances apart.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.io.Serializable;

public final class ToWebFragment2 implements kx4 {
    public final NavigationFlow link;
    public final String titleKey;
    public final Presenter presenter;
    public final Arguments values;
    public final int actionId;

    /**
     * link and titleKey are null-checked through getClass(); presenter and values are stored
     * unchecked, and values may be null because hashCode allows it.
     */
    public ToWebFragment2(Arguments values, Presenter presenter, NavigationFlow link, String titleKey) {
        link.getClass();
        titleKey.getClass();
        this.link = link;
        this.titleKey = titleKey;
        this.presenter = presenter;
        this.values = values;
        this.actionId = ViewIds.to_web_fragment;
    }

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle d() {
        Bundle bundle = new Bundle();
        NavigationFlow flow = this.link;
        // The Bundle method is chosen by whether the declared type is Parcelable or Serializable;
        // if it is neither, ErrorReporter.fail runs and d() returns null rather than a partial
        // bundle.
        if (Parcelable.class.isAssignableFrom(NavigationFlow.class)) {
            bundle.putParcelable("link", (Parcelable) (Object) flow);
        } else if (Serializable.class.isAssignableFrom(NavigationFlow.class)) {
            bundle.putSerializable("link", flow);
        } else {
            ErrorReporter.fail(String.valueOf(NavigationFlow.class.getName()).concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putString("titleKey", this.titleKey);
        Arguments args = this.values;
        // values has no failure branch: if Arguments fits neither check, the key is left out and
        // the bundle is still returned.
        if (Parcelable.class.isAssignableFrom(Arguments.class)) {
            bundle.putParcelable("values", args);
        } else if (Serializable.class.isAssignableFrom(Arguments.class)) {
            bundle.putSerializable("values", (Serializable) (Object) args);
        }
        bundle.putBoolean("isDismissAvailable", true);
        Presenter presenter = this.presenter;
        if (Parcelable.class.isAssignableFrom(Presenter.class)) {
            bundle.putParcelable("presenter", (Parcelable) (Object) presenter);
        } else if (Serializable.class.isAssignableFrom(Presenter.class)) {
            bundle.putSerializable("presenter", presenter);
        } else {
            ErrorReporter.fail(String.valueOf(Presenter.class.getName()).concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putBoolean("isBetaFeature", false);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToWebFragment2) {
            ToWebFragment2 other = (ToWebFragment2) obj;
            // link and presenter must be the same object, while titleKey and values are compared
            // through ArgumentChecks.areEqual.
            if (this.link == other.link && ArgumentChecks.areEqual(this.titleKey, other.titleKey) && this.presenter == other.presenter && ArgumentChecks.areEqual(this.values, other.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.link.hashCode() * 31;
        int titleHash = Android.hashString(this.titleKey, hashCode, 31);
        // presenter must be non-null here, because its hashCode is called directly.
        int presenterHash = (this.presenter.hashCode() + titleHash) * 31;
        Arguments args = this.values;
        // A null values adds 0; otherwise its data field, not the Arguments object itself, feeds
        // the hash.
        int dismissHash = Android.hashBoolean(true, (presenterHash + (args == null ? 0 : args.data.hashCode())) * 31, 31);
        return Boolean.hashCode(false) + dismissHash;
    }

    public final String toString() {
        NavigationFlow flow = this.link;
        String str = this.titleKey;
        Presenter presenter = this.presenter;
        Arguments args = this.values;
        StringBuilder sb = new StringBuilder();
        // The result looks like ToWebFragment(link=…, titleKey=…, presenter=…, values=…,
        // isDismissAvailable=true, isBetaFeature=false).
        sb.append("ToWebFragment(link=");
        sb.append(flow);
        sb.append(", titleKey=");
        sb.append(str);
        sb.append(", presenter=");
        sb.append(presenter);
        sb.append(", values=");
        sb.append(args);
        sb.append(", isDismissAvailable=");
        String betaLabel = ", isBetaFeature=";
        sb.append(true);
        sb.append(betaLabel);
        sb.append(false);
        sb.append(")");
        return sb.toString();
    }
}

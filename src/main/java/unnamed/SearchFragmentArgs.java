/*
 * Navigation arguments for a search screen: an optional search request and title, plus a required
 * origin and presenter. fromBundle reads each key, checks that the type is storable, and rejects
 * explicit nulls for the required values. When a key is absent it falls back to null for request
 * and title, NavigatedFrom.OTHER for the origin and Presenter.SEARCH for the presenter. equals,
 * hashCode and toString give value semantics over all four fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selsanex.core.datamodels.requestmodel.SearchRequest;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom;

import java.io.Serializable;

public final class SearchFragmentArgs implements NavArgs {
    public final SearchRequest searchRequest;
    public final String title;
    public final NavigatedFrom navigatedFrom;
    public final Presenter presenter;

    public SearchFragmentArgs(SearchRequest searchRequest, Presenter presenter, NavigatedFrom navigatedFrom, String str) {
        // getClass() throws NullPointerException on null, making origin and presenter required;
        // request and title may be null.
        navigatedFrom.getClass();
        presenter.getClass();
        this.searchRequest = searchRequest;
        this.title = str;
        this.navigatedFrom = navigatedFrom;
        this.presenter = presenter;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFragmentArgs)) {
            return false;
        }
        SearchFragmentArgs that = (SearchFragmentArgs) other;
        // Request and title use null-aware equality; origin and presenter are compared by
        // reference.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.searchRequest, that.searchRequest) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title) && this.navigatedFrom == that.navigatedFrom && this.presenter == that.presenter;
    }

    public final int hashCode() {
        SearchRequest searchRequest = this.searchRequest;
        int i = 0;
        // The result is ((h(request)*31 + h(title))*31 + h(from))*31 + h(presenter), with a null
        // request or title counting as 0. With both null, it reduces to h(from)*31 + h(presenter).
        int hashCode = (searchRequest != null ? searchRequest.hashCode() : 0) * 31;
        String str = this.title;
        if (str != null) {
            i = str.hashCode();
        }
        return this.presenter.hashCode() + ((this.navigatedFrom.hashCode() + ((hashCode + i) * 31)) * 31);
    }

    public final String toString() {
        return "SearchFragmentArgs(request=" + this.searchRequest + ", title=" + this.title + ", from=" + this.navigatedFrom + ", presenter=" + this.presenter + ")";
    }

    public static final SearchFragmentArgs fromBundle(Bundle bundle) {
        Presenter presenter;
        bundle.getClass();
        // Ensures stored Parcelable or Serializable values are unpacked with this class's loader.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        SearchRequest searchRequest = null;
        if (bundle.containsKey("request")) {
            // The type check depends only on the class, so a present key either always passes or
            // always throws. A stored null request is accepted.
            if (Parcelable.class.isAssignableFrom(SearchRequest.class) || Serializable.class.isAssignableFrom(SearchRequest.class)) {
                searchRequest = (SearchRequest) bundle.get("request");
            } else {
                throw new UnsupportedOperationException(SearchRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        String str = null;
        if (bundle.containsKey("title")) {
            // A present key holding null also yields a null title.
            str = bundle.getString("title");
        }
        NavigatedFrom navigatedFrom = NavigatedFrom.OTHER;
        if (bundle.containsKey("from")) {
            if (Parcelable.class.isAssignableFrom(NavigatedFrom.class) || Serializable.class.isAssignableFrom(NavigatedFrom.class)) {
                NavigatedFrom navigatedFrom2 = (NavigatedFrom) bundle.get("from");
                // An explicit null is rejected, while a missing key keeps OTHER.
                if (navigatedFrom2 == null) {
                    throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                }
                navigatedFrom = navigatedFrom2;
            } else {
                throw new UnsupportedOperationException(NavigatedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (bundle.containsKey("presenter")) {
            if (Parcelable.class.isAssignableFrom(Presenter.class) || Serializable.class.isAssignableFrom(Presenter.class)) {
                Presenter presenter2 = (Presenter) bundle.get("presenter");
                if (presenter2 == null) {
                    throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
                }
                presenter = presenter2;
            } else {
                throw new UnsupportedOperationException(Presenter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing presenter key defaults to SEARCH.
            presenter = Presenter.SEARCH;
        }
        // The constructor takes request, presenter, origin, title, in that order, which differs
        // from the field order.
        return new SearchFragmentArgs(searchRequest, presenter, navigatedFrom, str);
    }
}

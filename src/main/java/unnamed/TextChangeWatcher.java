/*
 * One TextWatcher whose behavior is chosen by the integer kind, with owner cast to a different
 * type for each kind. Kinds 0 and 1 act after edits on a feedback or login fragment, 2 forwards
 * each change to an input binding, and 3 reports whether text is present. Kind 4 drives an
 * appcompat SearchView, and any other kind toggles a view in a material SearchView.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Must match the owner's type; a mismatched pair fails the cast in any callback whose branch
     * for that kind casts owner.
     */
    public final int kind;
    public final Object owner;

    public TextChangeWatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    private final void afterTextChangedForSearchView(Editable editable) {
    }

    private final void afterTextChangedForMaterialSearchView(Editable editable) {
    }

    private final void beforeTextChangedForFeedback(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedForFeedback(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedForLogin(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedForLogin(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedForInput(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedForInput(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedForSearchView(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedForMaterialSearchView(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ((FeedbackInputFragment) this.owner).getViewModel().feedbackText.setValue(editable != null ? editable.toString() : null);
                return;
            case 1:
                ((LoginFragment) this.owner).updateLoginButtonState();
                return;
            case 2:
                return;
            case 3:
                ((TextInputHost) this.owner).setHasText(editable != null && editable.length() > 0);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No branch acts, so this callback does nothing for any kind.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                break;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(final CharSequence charSequence, final int i, int i2, int i3) {
        // 8 is View.GONE
        int visibility = 8;
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((TextInputBinding) this.owner).onInputChanged(charSequence);
                break;
            case 4: {
                SearchView searchView = (SearchView) this.owner;
                // Stores the view's current query text in d1 and tests it for emptiness; that
                // result then drives w and the visibility changes.
                boolean empty = TextUtils.isEmpty(searchView.d1 = searchView.v0.getText());
                searchView.w(!empty);
                // With b1 set, U0 clear and no text, A0 is hidden and C0 becomes visible (0); in
                // every other case C0 gets the initial GONE value.
                if (searchView.b1 && !searchView.U0 && empty) {
                    searchView.A0.setVisibility(8);
                    visibility = 0;
                }
                searchView.C0.setVisibility(visibility);
                searchView.s();
                searchView.v();
                // Q0 is called only when the text differs from the previous c1, and c1 is updated
                // afterwards, so typing "ab" after "a" fires once with "ab".
                if (searchView.Q0 != null && !TextUtils.equals(charSequence, searchView.c1)) {
                    searchView.Q0.d(charSequence.toString());
                }
                searchView.c1 = charSequence.toString();
            }
            // falls through
            case 3:
                // Kind 4 falls through to here and returns, so it never reaches the default
                // branch; kind 3 does nothing on change.
                return;
            default:
                ((com.google.android.material.search.SearchView) this.owner).r0.setVisibility(charSequence.length() > 0 ? 0 : visibility);
                return;
        }
    }
}

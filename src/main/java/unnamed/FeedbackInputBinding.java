/*
 * Holds the feedback form's views in final fields that the constructor sets once: the root layout,
 * comment field, feeling prompt, feelings list, submit button and toolbar, plus the int kind.
 * getRoot returns the root that was passed to the constructor, unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout/fragment_feedback_input (merged with other bindings of the same shape; kind tells them apart). */
public final class FeedbackInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputEditText commentEditText;
    public final TextView feelingPromptTextView;
    public final RecyclerView recyclerView;
    public final MaterialButton submitButton;
    public final Toolbar toolbar;
    public final int kind;

    public FeedbackInputBinding(ConstraintLayout root, TextInputEditText commentEditText, TextView feelingPromptTextView, RecyclerView recyclerView, MaterialButton submitButton, Toolbar toolbar, int kind) {
        this.root = root;
        this.commentEditText = commentEditText;
        this.feelingPromptTextView = feelingPromptTextView;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    /**
     * Java lets this override narrow ViewBinding's View return type to ConstraintLayout, so
     * callers of this class get the layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

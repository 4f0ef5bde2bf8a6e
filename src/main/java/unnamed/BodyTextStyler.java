/*
 * Sets a TextView's Body2 text appearance, regular or semibold, and leaves a null view untouched.
 */
package unnamed;

import android.widget.TextView;

public final class BodyTextStyler implements TextStyler {
    @Override
    public final void applyRegular(TextView view) {
        if (view != null) {
            view.setTextAppearance(StyleIds.TextAppearance_App_Body2_Regular);
        }
    }

    @Override
    public final void applySemibold(TextView view) {
        if (view != null) {
            view.setTextAppearance(StyleIds.TextAppearance_App_Body2_Semibold);
        }
    }
}

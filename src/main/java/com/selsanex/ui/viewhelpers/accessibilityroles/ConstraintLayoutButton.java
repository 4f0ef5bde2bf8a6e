/*
 * The two-argument constructor sets clickable and focusable whichever constructor is used.
 * getAccessibilityClassName returns Button's class name, so accessibility services treat the
 * layout and its children as one button.
 */
package com.selsanex.ui.viewhelpers.accessibilityroles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout that is clicked and announced as one button. */
public class ConstraintLayoutButton extends ConstraintLayout {
    public ConstraintLayoutButton(Context context) {
        this(context, null);
    }

    public ConstraintLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }
}

/*
 * Both constructors end in the two-argument one, which turns on clickable and focusable.
 * getAccessibilityClassName returns Button's class name, which is how accessibility services pick
 * the button role.
 */
package com.selsanex.ui.viewhelpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

/** A FrameLayout that is clicked and announced as one button. */
public class FrameLayoutButton extends FrameLayout {
    public FrameLayoutButton(Context context) {
        this(context, null);
    }

    public FrameLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }
}

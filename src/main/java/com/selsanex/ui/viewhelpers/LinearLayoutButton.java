/*
 * The one-argument constructor passes null attributes on, so every instance is made clickable and
 * focusable. Reporting Button's class name to accessibility services gives the whole layout the
 * button role.
 */
package com.selsanex.ui.viewhelpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/** A LinearLayout that is clicked and announced as one button. */
public class LinearLayoutButton extends LinearLayout {
    public LinearLayoutButton(Context context) {
        this(context, null);
    }

    public LinearLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }
}

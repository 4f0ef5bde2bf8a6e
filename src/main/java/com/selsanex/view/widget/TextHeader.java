package com.selsanex.view.widget;

import android.app.Activity;
import android.widget.TextView;

import com.selsanex.R;

/** The caption at the top of an older screen (the layout's header_caption). */
public class TextHeader {

    private final TextView caption;

    public TextHeader(Activity activity) {
        caption = (TextView) activity.findViewById(R.id.header_caption);
    }

    public void setCaption(int resId) {
        caption.setText(resId);
    }
}

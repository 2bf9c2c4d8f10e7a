package com.vallevan.intellcatering.util;

import android.app.Activity;
import android.widget.TextView;

import com.vallevan.intellcatering.R;

/**
 * The title bar of layout/header inside a screen: a back control that closes the screen, and the
 * title.
 */
public class Header {

    private final TextView title;

    public Header(Activity activity, String type) {
        title = activity.findViewById(R.id.header_title);
        activity.findViewById(R.id.header_back).setOnClickListener(v -> activity.finish());
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}

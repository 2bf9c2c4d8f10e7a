/*
 * Makes two parts of a text tappable. setParam stores the text, targets and types, setTargetStyle
 * the link colour and underline, and setTextView applies both to a TextView. A tap calls the
 * listener with the type given for that target. setParam must come before setTextView.
 */
package com.vallevan.intellcatering.weight;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A text with two links: the first occurrence of each target becomes tappable and reports its type.
 */
public class SpannableText {

    private final Context context;
    private final ITextListener listener;
    private String text;
    private String[] targets;
    private String[] types;
    private int colorRes;
    private boolean underline;

    public SpannableText(Context context, ITextListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setParam(String text, String target1, String target2, String type1, String type2) {
        this.text = text;
        this.targets = new String[]{target1, target2};
        this.types = new String[]{type1, type2};
    }

    public void setTargetStyle(int colorRes, boolean underline) {
        this.colorRes = colorRes;
        this.underline = underline;
    }

    public void setTextView(TextView textView) {
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < targets.length; i++) {
            int start = text.indexOf(targets[i]);
            if (start < 0) {
                continue;
            }
            final String type = types[i];
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClickText(type);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // colorRes is resolved each time the span is drawn, so setTargetStyle must
                    // have set a real colour resource before the text shows.
                    ds.setColor(ContextCompat.getColor(context, colorRes));
                    ds.setUnderlineText(underline);
                }
            }, start, start + targets[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

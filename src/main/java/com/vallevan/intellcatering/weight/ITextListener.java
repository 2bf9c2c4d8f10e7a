package com.vallevan.intellcatering.weight;

/**
 * A tap on a link of a SpannableText; type is the one given with that link.
 */
public interface ITextListener {

    void onClickText(String type);
}

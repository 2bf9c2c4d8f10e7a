package com.vallevan.intellcatering.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_policy. Every field is final, non-null and assigned only in the
 * constructor.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView progressTV;

    @NonNull
    public final android.webkit.WebView webview;

    protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView progressTV, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressTV = progressTV;
        this.webview = webview;
    }
}

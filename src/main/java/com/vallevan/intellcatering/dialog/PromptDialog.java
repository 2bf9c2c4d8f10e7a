/*
 * Shows a full-screen dialog built from the prompt_dialog layout, which closes on the back key or
 * a touch outside it.
 */
package com.vallevan.intellcatering.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vallevan.intellcatering.R;

public class PromptDialog extends Dialog {
    private View mView;
    private Context context;
 private ClickListener mClickListener;

 public void setClickListener(ClickListener mClickListener) {
      this.mClickListener = mClickListener;
    }

 public PromptDialog(Context context) {
        super(context, R.style.Dialog_FullScreen);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 引入窗口配置
        setContentView(R.layout.prompt_dialog);
        // 点击窗口以外区域关闭窗口
        setCanceledOnTouchOutside(true);
        // 点击返回键或者点击窗口以外区域关闭窗口
        setCancelable(true);
        // initView has to follow setContentView, because views are looked up in the inflated
        // layout.
        initView();
    }

    public void initView() {
    }

    /**
     * Unlike the callbacks of the other dialogs, determine takes a String value.
     */
    public interface ClickListener {
        /**
         * 确定
         */
        void determine(String value);
    }
}

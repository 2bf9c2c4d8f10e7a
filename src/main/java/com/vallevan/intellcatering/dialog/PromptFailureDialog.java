/*
 * Shows a full-screen failure dialog whose reacquire button calls the optional listener's
 * determine and then dismisses. The back key and an outside touch also close it, without a
 * callback.
 */
package com.vallevan.intellcatering.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vallevan.intellcatering.R;

public class PromptFailureDialog extends Dialog {
    private View mView;
    private Context context;
    private ClickListener mClickListener;

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PromptFailureDialog(Context context) {
        super(context, R.style.Dialog_FullScreen);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 引入窗口配置
        setContentView(R.layout.prompt_failure_dialog);
        // 点击窗口以外区域关闭窗口
        setCanceledOnTouchOutside(true);
        // 点击返回键或者点击窗口以外区域关闭窗口
        setCancelable(true);
        // This must run after setContentView: before that, findViewById returns null and setting
        // the click listener throws NullPointerException.
        initView();
    }

    /**
     * 初始化视图控件
     */
    public void initView() {
        /**
         * 重新获取
         */
        findViewById(R.id.reacquire).setOnClickListener(view1 -> {
            //取消弹窗
            if(mClickListener!=null){
                // Retrying is left to the listener; with none set, the button only closes the
                // dialog.
                mClickListener.determine();
            }
            dismiss();

        });
    }

    public interface ClickListener {
        /**
         * 确定
         */
        void determine();
    }
}

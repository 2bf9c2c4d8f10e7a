/*
 * Shows a full-screen confirmation dialog with a message from the constructor, which is set into
 * the text view during onCreate. The left button only dismisses, while the right button calls the
 * optional listener's determine and then dismisses. The back key and an outside touch also close
 * it, without a callback.
 */
package com.vallevan.intellcatering.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vallevan.intellcatering.R;

public class ConfirmDialog extends Dialog {
    private Context context;
    private TextView textView;
    /**
     * Holds the message text shown in confirm_hint.
     */
    private String name;
    private ClickListener mClickListener;


    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public ConfirmDialog(Context context,String name) {
        super(context, R.style.Dialog_FullScreen);
        this.context = context;
        this.name=name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 引入窗口配置
        setContentView(R.layout.confirm_dialog);
        // 点击窗口以外区域关闭窗口
        setCanceledOnTouchOutside(true);
        // 点击返回键或者点击窗口以外区域关闭窗口
        setCancelable(true);
        initView();
    }

    /**
     * 初始化视图控件
     */
    public void initView() {
        // This button has no callback, so callers cannot tell it apart from dismissal by back key
        // or outside touch.
        findViewById(R.id.dialog_hint_msg_left_tv).setOnClickListener(view1 -> {
            //取消弹窗
            ConfirmDialog.this.dismiss();

        });
        findViewById(R.id.dialog_hint_msg_right_tv).setOnClickListener(view1 -> {
            //取消弹窗
            if(mClickListener!=null){
                mClickListener.determine();
            }
            ConfirmDialog.this.dismiss();

        });
        textView=findViewById(R.id.confirm_hint);
        textView.setText(name);
    }

    public interface ClickListener {
        /**
         * 确定
         */
        void determine();
    }
}

/*
 * Shows a full-screen privacy notice dialog with agree and cancel buttons. It can also be closed
 * with the back key or a touch outside it. onCreate inflates the layout, then initView wires both
 * buttons and hands the notice text to SpannableText for styling. Each button calls the optional
 * listener before dismissing. The Context given to the constructor also serves as the
 * ITextListener for that text.
 */
package com.vallevan.intellcatering.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.weight.ITextListener;
import com.vallevan.intellcatering.weight.SpannableText;

public class AlertTongDialog extends Dialog {
    private View mView;
    private Context context;
    private TextView textView;
    private ClickListener mClickListener;
    String str ="(1) <<隐私政策>>中关于个人设备用户信息的收集和使用说明。\n" +
            "(2) <<隐私政策>>中与第三方SDK类相关信息收集和使用说明。\n" +
            "为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款";

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public AlertTongDialog(Context context) {
        super(context, R.style.Dialog_FullScreen);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 引入窗口配置
        setContentView(R.layout.dialog_intimate);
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
        // The listener runs before dismiss, while the dialog is still showing.
        findViewById(R.id.tv_cancel).setOnClickListener(view1 -> {
            //取消弹窗
            if(mClickListener!=null){
                mClickListener.cancel();
            }
            dismiss();
        });
        findViewById(R.id.tv_agree).setOnClickListener(view1 -> {
            //取消弹窗
            if(mClickListener!=null){
                mClickListener.determine();
            }
            dismiss();
        });

        textView=findViewById(R.id.tv_content);
        // If the constructor's Context does not implement ITextListener, this cast throws
        // ClassCastException when the dialog opens.
        SpannableText spannableText=new SpannableText(context,(ITextListener) context);
        spannableText.setParam(str, "《隐私政策》", "《用户协议》", "0", "1");//设置参数
        spannableText.setTargetStyle(R.color.tab_color,true);//设置变化的样式
        spannableText.setTextView(textView);

    }

    /**
     * Only the two buttons call these methods; closing by back key or outside touch calls neither.
     */
    public interface ClickListener {
        /**
         * 确定
         */
        void determine();
        void cancel();
    }
}

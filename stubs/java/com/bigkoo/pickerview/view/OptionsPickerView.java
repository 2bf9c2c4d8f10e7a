// Stand-in for the com.bigkoo.pickerview library (not served): a dialog with a title row (cancel,
// confirm) over a wheel of the options; confirm reports the chosen index.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/**
 * Shows the items as a NumberPicker in a Dialog built at show time; confirm reports the wheel
 * index.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private List<T> items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        // The picker here is a centred Dialog, whereas the library by default slides in at the
        // bottom of the activity's window.
        Dialog dialog = new Dialog(builder.context);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        NumberPicker wheel = new NumberPicker(builder.context);
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(names);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setValue(Math.min(builder.selectOption, names.length - 1));
        wheel.setWrapSelectorWheel(false);
        wheel.setMinimumHeight((int) (builder.itemVisibleCount * builder.lineSpacingMultiplier * 24
                * builder.context.getResources().getDisplayMetrics().density));

        LinearLayout title = new LinearLayout(builder.context);
        title.setBackgroundColor(builder.titleBgColor);
        title.addView(button("取消", builder.cancelColor, v -> dialog.dismiss()),
                new LinearLayout.LayoutParams(0, -2, 1));
        title.addView(button("确定", builder.submitColor, v -> {
            dialog.dismiss();
            builder.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }), new LinearLayout.LayoutParams(0, -2, 1));

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(wheel);
        dialog.setContentView(root);
        dialog.show();
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 32, 0, 32);
        view.setOnClickListener(listener);
        return view;
    }
}

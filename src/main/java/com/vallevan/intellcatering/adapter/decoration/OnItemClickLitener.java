package com.vallevan.intellcatering.adapter.decoration;

import android.view.View;

/**
 * A tap in a list row; type tells which control was tapped (or carries the order id).
 */
public interface OnItemClickLitener {

    void onItemClick(View view, int position, String type);
}

/*
 * Row tap callback carrying the view and its adapter position.
 */
package com.vallevan.intellcatering.adapter.decoration;

import android.view.View;

public interface OnRecycleClickLitener {

    void onItemClick(View view, int position);
}

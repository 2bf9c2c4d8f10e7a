/*
 * Holds top and bottom corner radii and, before the rows are drawn, clips the list canvas to a
 * rounded rectangle the size of the list. Both radii start at 0, giving square corners until
 * setCornerRadius sets them and redraws the list.
 */
package com.vallevan.intellcatering.weight;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clips the list to a rectangle with rounded top and bottom corners.
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

    private final RecyclerView recyclerView;
    private float topRadius;
    private float bottomRadius;

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setCornerRadius(int topRadius, int bottomRadius) {
        this.topRadius = topRadius;
        this.bottomRadius = bottomRadius;
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Path path = new Path();
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners.
        path.addRoundRect(new RectF(0, 0, parent.getWidth(), parent.getHeight()),
                new float[]{topRadius, topRadius, topRadius, topRadius,
                        bottomRadius, bottomRadius, bottomRadius, bottomRadius}, Path.Direction.CW);
        c.clipPath(path);
    }
}

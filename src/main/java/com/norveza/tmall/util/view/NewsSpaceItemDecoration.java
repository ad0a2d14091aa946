/*
 * Adds a bottom gap of three times space below the last adapter item of a RecyclerView only, so
 * space 10 gives 30 px; other items get no offset from this decoration.
 */
package com.norveza.tmall.util.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NewsSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public NewsSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = space * 3;
        }
    }
}

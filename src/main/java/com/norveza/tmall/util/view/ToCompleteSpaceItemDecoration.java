/*
 * Puts a quarter of space above the first RecyclerView item and the full space below the last.
 * Integer division truncates, so space 10 gives a top of 2 px and space 3 gives 0. A single-item
 * list gets only the top gap.
 */
package com.norveza.tmall.util.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ToCompleteSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public ToCompleteSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space / 4;
        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}

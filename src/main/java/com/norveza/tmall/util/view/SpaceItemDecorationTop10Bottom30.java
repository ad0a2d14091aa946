/*
 * Puts space above the first RecyclerView item and three times space below the last, so space 10
 * gives 10 px and 30 px. A single-item list gets only the top gap, because the branches are
 * exclusive.
 */
package com.norveza.tmall.util.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecorationTop10Bottom30 extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecorationTop10Bottom30(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = space * 3;
        }
    }
}

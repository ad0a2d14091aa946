/*
 * Gives the first RecyclerView item a top gap of space and the last item a fixed bottom offset of
 * -4 px that does not depend on space. Because the branches are exclusive, a list with one item
 * gets only the top gap.
 */
package com.norveza.tmall.util.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecorationTop10Bottom2 extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecorationTop10Bottom2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        } else if (parent.getChildAdapterPosition(view)== state.getItemCount()-1){
            outRect.bottom = -4;
        }
    }
}

/*
 * Gives every item of a grid RecyclerView a column-based share of the spacing, so the gaps between
 * columns come out equal, with or without outer margins.
 */
package com.android.daqsoft.large.line.tube.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpaceDirection extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpaceDirection(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        // This assumes each item occupies exactly one column.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // For spanCount 3 and spacing 12, the left/right offsets are 12/4, 8/8 and 4/12, so
            // every gap and both outer edges come to 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // For the same 3 and 12, the offsets are 0/8, 4/4 and 8/0, so the gaps are 12 and the
            // edges 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}

/*
 * Adds spacing around RecyclerView items by converting the stored margin values from dp to pixels
 * with the display density in getItemOffsets.
 */
package com.caltatia.pharmacy.ui.main;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// Applies the given margins, in dp, around each item; the right margin only to the first item.
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only the four margin fields are read, and they are taken as dp values.
     */
    private ViewGroup.MarginLayoutParams margins;

    public MarginItemDecoration(ViewGroup.MarginLayoutParams margins) {
        this.margins = margins;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast truncates: 8 dp at density 2.75 is 22.0, giving 22 px, and 5 dp at density 1.5
        // is 7.5, giving 7 px.
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // An item being removed reports NO_POSITION (-1), so it is not treated as the first item.
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == 0) {
            outRect.right = (int) (margins.rightMargin * density);
        }
        outRect.left = (int) (margins.leftMargin * density);
        outRect.top = (int) (margins.topMargin * density);
        outRect.bottom = (int) (margins.bottomMargin * density);
    }
}

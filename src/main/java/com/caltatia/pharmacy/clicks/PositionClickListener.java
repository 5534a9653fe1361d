package com.caltatia.pharmacy.clicks;

import android.view.View;

/**
 * Forwards a view's clicks to its binding together with the id the binding gave this listener.
 */
public class PositionClickListener implements View.OnClickListener {

    private final OnPositionClickListener listener;
    private final int sourceId;

    /**
     * A null listener is only noticed on the first click, as a NullPointerException.
     */
    public PositionClickListener(OnPositionClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Every click sends the same sourceId, so one callback can tell its sources apart by id.
        listener.onItemClick(sourceId, view);
    }

    public interface OnPositionClickListener {
        void onItemClick(int sourceId, View view);
    }
}

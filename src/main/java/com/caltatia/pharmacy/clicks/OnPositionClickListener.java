package com.caltatia.pharmacy.clicks;

import android.view.View;

/**
 * Forwards a view's clicks to its binding together with the id the binding gave this listener.
 */
public final class OnPositionClickListener implements View.OnClickListener {

    private final Listener listener;
    private final int sourceId;

    public OnPositionClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(sourceId, view);
    }

    public interface Listener {
        void onItemClick(int sourceId, View view);
    }

    public interface OnItemClickListener extends Listener {
    }
}

package com.caltatia.pharmacy.clicks;

/**
 * PositionClickListener under the names that some bindings use.
 */
public final class OnPositionClickListener extends PositionClickListener {

    public OnPositionClickListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface Listener extends PositionClickListener.OnPositionClickListener {
    }

    public interface OnItemClickListener extends Listener {
    }
}

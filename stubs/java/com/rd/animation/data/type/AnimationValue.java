package com.rd.animation.data.type;

/**
 * Stands in for the PageIndicatorView library (com.rd), which is not served: the start and end
 * that WormAnimation writes.
 */
public class AnimationValue {

    private int start;
    private int end;

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}

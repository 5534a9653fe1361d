// Stand-in for the unserved PageIndicatorView library's AnimationValue: the start and end that WormAnimation writes.
package com.rd.animation.data.type;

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

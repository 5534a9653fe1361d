// Stand-in for the unserved PageIndicatorView library: only the UpdateListener that WormAnimation reports to.
package com.rd.animation.controller;

import com.rd.animation.data.type.AnimationValue;

public class IndicatorOptions {

    public interface UpdateListener {
        void onValueUpdated(AnimationValue value);
    }
}

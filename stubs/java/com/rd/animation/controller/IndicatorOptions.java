package com.rd.animation.controller;

import com.rd.animation.data.type.AnimationValue;

/**
 * Stands in for the PageIndicatorView library (com.rd), which is not served: only the listener
 * that WormAnimation reports to.
 */
public class IndicatorOptions {

    public interface UpdateListener {
        void onValueUpdated(AnimationValue value);
    }
}

package com.rd.animation;

import android.animation.Animator;

import com.rd.animation.controller.IndicatorOptions;

/**
 * Stands in for the PageIndicatorView library (com.rd), which is not served: the members of its
 * base animation that WormAnimation uses.
 */
public abstract class BaseAnimation<T extends Animator> {

    protected IndicatorOptions.UpdateListener listener;
    protected T animator;
    protected long duration;

    public BaseAnimation(IndicatorOptions.UpdateListener listener) {
        this.listener = listener;
    }

    public abstract T createAnimator();

    public abstract BaseAnimation progress(float progress);

    public BaseAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }
}

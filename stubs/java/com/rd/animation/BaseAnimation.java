// Stand-in for the unserved PageIndicatorView library's BaseAnimation: the members WormAnimation uses.
package com.rd.animation;

import android.animation.Animator;

import com.rd.animation.controller.IndicatorOptions;

/**
 * Stores a listener and a duration; subclasses supply createAnimator and progress.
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

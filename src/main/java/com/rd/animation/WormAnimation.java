/*
 * Produces start and end edge values for a page indicator's moving span and reports them to a
 * listener. updateValues stores the center, target coordinate, radius and direction. Only when one
 * of those changed does it rebuild an AnimatorSet of two ValueAnimators played one after the
 * other: the first moves one edge from around center toward coordinate, then the second moves the
 * other edge. seekProgress drives that set by hand from a 0 to 1 progress instead of starting it,
 * splitting the played time across the two children in order.
 */
package com.rd.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.controller.IndicatorOptions;
import com.rd.animation.data.type.AnimationValue;

public class WormAnimation extends BaseAnimation<AnimatorSet> {

    /**
     * These hold the last values given to updateValues. hasChanged compares against them, and
     * applyAnimatedValue reads reverse to decide which edge each animator writes.
     */
    boolean reverse;
    int center;
    int coordinate;
    int radius;
    int startPosition;
    int endPosition;

    /**
     * One instance is reused for every frame, so the listener receives the same object each time
     * with its fields changed in place.
     */
    private AnimationValue animationValue = new AnimationValue();

    public WormAnimation(IndicatorOptions.UpdateListener listener) {
        super(listener);
    }

    @Override
    public BaseAnimation progress(float progress) {
        return seekProgress(progress);
    }

    @Override
    public AnimatorSet createAnimator() {
        // Returns a set that has only the interpolator set. updateValues adds the two children, so
        // a set from this method alone has nothing to seek.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSet;
    }

    /**
     * Duration is not part of this comparison. Calling withDuration with unchanged positions
     * therefore does not rebuild the animators, and they keep their old child durations.
     */
    boolean hasChanged(int center, int coordinate, int radius, boolean reverse) {
        if (this.center != center) {
            return true;
        }
        if (this.coordinate != coordinate) {
            return true;
        }
        if (this.radius != radius) {
            return true;
        }
        if (this.reverse != reverse) {
            return true;
        }
        return false;
    }

    public WormAnimation seekProgress(float progress) {
        // When no animator exists yet, seeking does nothing.
        if (animator == null) {
            return this;
        }

        // The played time is spread over the child animators in sequence
        long time = (long) (progress * duration);
        for (Animator animator : ((AnimatorSet) animator).getChildAnimations()) {
            ValueAnimator anim = (ValueAnimator) animator;
            long duration = anim.getDuration();
            // Example: with duration 400, each child runs 200. Progress 0.75 gives time 300, so
            // the first child is set to its full 200, leaving 100. The second is then set to 100,
            // and time drops to 0.
            if (time <= duration) {
                duration = time;
            }
            anim.setCurrentPlayTime(duration);
            time -= duration;
        }

        return this;
    }

    public WormAnimation updateValues(int center, int coordinate, int radius, boolean reverse) {
        if (hasChanged(center, coordinate, radius, reverse)) {
            // The previous set is replaced rather than reused, so the children below go into a
            // fresh set.
            this.animator = createAnimator();
            this.center = center;
            this.coordinate = coordinate;
            this.radius = radius;
            this.reverse = reverse;
            this.startPosition = center - radius;
            this.endPosition = center + radius;

            animationValue.setStart(startPosition);
            animationValue.setEnd(endPosition);

            Range range = calculateRange(reverse);

            // Integer halving: a duration of 401 gives 200 per child. seekProgress(1) then starts
            // from time 401 but can set at most 400 across the two children.
            long rightDuration = duration / 2;
            long leftDuration = duration / 2;

            ValueAnimator right = createValueAnimator(range.firstStart, range.firstEnd, rightDuration, false, animationValue);
            ValueAnimator left = createValueAnimator(range.secondStart, range.secondEnd, leftDuration, true, animationValue);
            animator.playSequentially(right, left);
        }

        return this;
    }

    public WormAnimation withDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    Range calculateRange(boolean reverse) {
        int firstStart;
        int firstEnd;

        int secondStart;
        int secondEnd;

        // Example: center 100, radius 10 and coordinate 160 with reverse false give 90 to 150,
        // then 110 to 170. Coordinate 40 with reverse true gives 110 to 50, then 90 to 30.
        if (reverse) {
            firstStart = center + radius;
            firstEnd = coordinate + radius;

            secondStart = center - radius;
            secondEnd = coordinate - radius;

        } else {
            firstStart = center - radius;
            firstEnd = coordinate - radius;

            secondStart = center + radius;
            secondEnd = coordinate + radius;
        }

        return new Range(firstStart, firstEnd, secondStart, secondEnd);
    }

    ValueAnimator createValueAnimator(
            int start,
            int end,
            long duration,
            final boolean isLeftSide,
            final AnimationValue value) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyAnimatedValue(value, animation, isLeftSide);
            }
        });

        return animator;
    }

    /**
     * The isLeftSide flag is false for the first animator and true for the second.
     * Which edge it writes depends on reverse as stored at update time. Both animators write into
     * the same AnimationValue instance.
     */
    private void applyAnimatedValue(AnimationValue value, ValueAnimator animator, boolean isLeftSide) {
        // The cast holds because the animators are built with ValueAnimator.ofInt, which yields
        // Integer values.
        int valueAnim = (int) animator.getAnimatedValue();

        if (reverse) {
            if (!isLeftSide) {
                value.setEnd(valueAnim);
            } else {
                value.setStart(valueAnim);
            }

        } else {
            if (!isLeftSide) {
                value.setStart(valueAnim);
            } else {
                value.setEnd(valueAnim);
            }
        }

        if (listener != null) {
            listener.onValueUpdated(value);
        }
    }

    /**
     * Endpoints of the two sequential animators: the first pair is for the animator played first,
     * the second pair for the one after it.
     */
    class Range {
        final int firstStart;
        final int firstEnd;
        final int secondStart;
        final int secondEnd;

        Range(int firstStart, int firstEnd, int secondStart, int secondEnd) {
            this.firstStart = firstStart;
            this.firstEnd = firstEnd;
            this.secondStart = secondStart;
            this.secondEnd = secondEnd;
        }
    }
}

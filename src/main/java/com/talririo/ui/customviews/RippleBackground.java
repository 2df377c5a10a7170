package com.talririo.ui.customviews;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout behind which circles grow from the centre and fade, one after another, while the
 * ripple animation runs.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLE_COUNT = 4;
    private static final long DURATION = 3000L;
    private static final float SCALE = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> rippleViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean running = false;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#3349A15A"));
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            View ripple = new View(context) {
                @Override
                protected void onDraw(Canvas canvas) {
                    float r = Math.min(getWidth(), getHeight()) / 2f;
                    canvas.drawCircle(r, r, r, paint);
                }
            };
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT, TRUE);
            ripple.setVisibility(INVISIBLE);
            addView(ripple, params);
            rippleViews.add(ripple);
            long delay = i * DURATION / RIPPLE_COUNT;
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "scaleX", 1f, SCALE), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "scaleY", 1f, SCALE), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f), delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
    }

    public void startRippleAnimation() {
        if (running) {
            return;
        }
        for (View ripple : rippleViews) {
            ripple.setVisibility(VISIBLE);
        }
        animatorSet.start();
        running = true;
    }

    public void stopRippleAnimation() {
        if (!running) {
            return;
        }
        animatorSet.end();
        for (View ripple : rippleViews) {
            ripple.setVisibility(INVISIBLE);
        }
        running = false;
    }

    public boolean isRippleAnimationRunning() {
        return running;
    }
}

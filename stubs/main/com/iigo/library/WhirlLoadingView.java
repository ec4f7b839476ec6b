// Stand-in for the whirl loading view library (com.iigo.library): three arcs in the loading colour,
// rotated by the animated angle while the view is attached to a window.
package com.iigo.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.whirl.attr.WhirlLoadingAttrs;
import app.whirl.attr.WhirlUpdateListener;

public class WhirlLoadingView extends View {

    /** Current rotation in degrees (0..360), set by the animator's update listener. */
    public float angle;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

    public WhirlLoadingView(Context context) {
        this(context, null);
    }

    public WhirlLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, WhirlLoadingAttrs.WhirlLoadingView);
        animator.setDuration(t.getInt(WhirlLoadingAttrs.WhirlLoadingView_duration, 1500));
        int interpolator = t.getResourceId(WhirlLoadingAttrs.WhirlLoadingView_interpolator, 0);
        if (interpolator != 0) {
            animator.setInterpolator(AnimationUtils.loadInterpolator(context, interpolator));
        }
        paint.setColor(t.getColor(WhirlLoadingAttrs.WhirlLoadingView_loadingColor, 0xFF2196F3));
        t.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new WhirlUpdateListener(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        // three nested arcs, each smaller ring offset by a further 120 degrees
        for (int k = 0; k < 3; k++) {
            float inset = stroke + k * stroke * 1.8f;
            oval.set(getWidth() / 2f - size / 2f + inset, getHeight() / 2f - size / 2f + inset,
                    getWidth() / 2f + size / 2f - inset, getHeight() / 2f + size / 2f - inset);
            canvas.drawArc(oval, k * 120f, 240f, false, paint);
        }
        canvas.restore();
    }
}

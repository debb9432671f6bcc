/*
 * Draws a switch whose thumbPosition is a float from 0 (left, off) to 1 (right, on). checked sets
 * the track color at once, while thumbPosition follows it, either by a jump or by an animation.
 * performClick, which taps reach because the view is clickable, flips the state with animation and
 * then notifies the listener; setChecked only changes the state and the drawing.
 */
package com.melsalia.booknovel.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track with a round thumb. A tap flips it and tells the listener;
 * setChecked from code never does.
 */
public class SwitchButton extends View {
    private static final int ON_COLOR = 0xFFE8453C;
    private static final int OFF_COLOR = 0xFFCCCCCC;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private float thumbPosition;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        // A running animation is cancelled so two animators never write thumbPosition at once. The
        // new animation starts from wherever the thumb stopped, so quick taps reverse smoothly.
        if (animator != null) animator.cancel();
        float target = checked ? 1f : 0f;
        if (animate) {
            animator = ValueAnimator.ofFloat(thumbPosition, target);
            animator.addUpdateListener(a -> {
                thumbPosition = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            thumbPosition = target;
            invalidate();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked, true);
        // The listener sees the new state as soon as the animation starts, not when it ends.
        if (listener != null) listener.onCheckedChanged(this, checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 44×24 dp. resolveSize keeps it unless the parent gives an exact size
        // or a smaller limit.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec), resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), radius = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(checked ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        // The thumb center runs from x = h/2 at 0 to w - h/2 at 1; for an 88×48 px view that is 24
        // to 64, with a thumb radius of 19.2.
        canvas.drawCircle(radius + thumbPosition * (w - h), radius, radius * 0.8f, paint);
    }
}

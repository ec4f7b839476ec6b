// Stand-in for the colour picker library (com.flask.colorpicker): the colour wheel view.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Square view drawing a colour wheel through its renderer. ACTION_DOWN / ACTION_MOVE picks the
 * circle nearest to the finger, stores its colour, tells every colour-changed listener and marks it.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE { FLOWER }

    /** Colour-changed listeners, told each colour picked by touch. */
    public final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();

    private ColorWheelRenderer renderer;
    private int density = 10;
    private ColorWheelRenderer.Circle selected;
    private int selectedColor = Color.WHITE;
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        marker.setColor(Color.DKGRAY);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        rebuild();
    }

    public void setDensity(int density) {
        this.density = density;
        rebuild();
    }

    /** Last colour picked (white until the first touch). */
    public int getSelectedColor() {
        return selectedColor;
    }

    private void rebuild() {
        selected = null;
        if (renderer != null && getWidth() > 0) {
            renderer.build(getWidth(), density);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Square, as wide as allowed; 300dp when the parent leaves the size open.
        int fallback = (int) (300 * getResources().getDisplayMetrics().density);
        int w = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? w : MeasureSpec.getSize(heightSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        rebuild();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer == null) {
            return;
        }
        renderer.draw(canvas);
        if (selected != null) {
            canvas.drawCircle(selected.x, selected.y, selected.r + marker.getStrokeWidth(), marker);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && renderer != null) {
            float best = Float.MAX_VALUE;
            for (ColorWheelRenderer.Circle c : renderer.circles) {
                float dx = c.x - event.getX(), dy = c.y - event.getY();
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    selected = c;
                }
            }
            if (selected != null) {
                selectedColor = selected.color;
                for (OnColorChangedListener listener : colorChangedListeners) {
                    listener.onColorChanged(selectedColor);
                }
                invalidate();
            }
        }
        return true;
    }
}

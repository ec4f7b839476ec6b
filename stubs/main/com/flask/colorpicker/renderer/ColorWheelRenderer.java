// Stand-in for the colour picker library (com.flask.colorpicker): base of the wheel renderers.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes the colour circles of a wheel and draws them. The circles are kept in {@link #circles}
 * so picking uses exactly what was drawn.
 */
public abstract class ColorWheelRenderer {

    /** One drawn circle: centre, radius and colour. */
    public static class Circle {
        public final float x, y, r;
        public final int color;

        public Circle(float x, float y, float r, int color) {
            this.x = x;
            this.y = y;
            this.r = r;
            this.color = color;
        }
    }

    public final List<Circle> circles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Recomputes {@link #circles} for a square wheel of size px with density rings. */
    public abstract void build(int size, int density);

    public void draw(Canvas canvas) {
        for (Circle c : circles) {
            paint.setColor(c.color);
            canvas.drawCircle(c.x, c.y, c.r, paint);
        }
    }
}

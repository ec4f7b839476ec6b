// Stand-in for the letter-tile drawable library (com.amulyakhare.textdrawable): a shape filled with a colour,
// a darker border, and white bold text centred on it.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public class TextDrawable extends ShapeDrawable {

    /** Builder: text, colour, border thickness (px), shape, font size (px; -1 or 0 = from height). */
    public static class Builder {
        public String text = "";
        public int color = Color.GRAY;
        public int borderThickness = 0;
        public Shape shape = new RectShape();
        public int fontSize = -1;
    }

    public static Builder builder() {
        return new Builder();
    }

    private final Builder builder;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawable(Builder builder) {
        super(builder.shape);
        this.builder = builder;
        getPaint().setColor(builder.color);
        // no size given: no intrinsic size, so the tile fills its view
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        text.setColor(Color.WHITE);
        // Text is always bold in this stub; in the library bold is a builder option and is off by
        // default.
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.setTextAlign(Paint.Align.CENTER);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(builder.borderThickness);
        // darker border: each channel scaled to 90%
        border.setColor(Color.rgb((int) (Color.red(builder.color) * 0.9f),
                (int) (Color.green(builder.color) * 0.9f), (int) (Color.blue(builder.color) * 0.9f)));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        if (builder.borderThickness > 0) {
            // inset by half the stroke so the whole border lies inside the bounds
            int save = canvas.save();
            canvas.translate(r.left + builder.borderThickness / 2f, r.top + builder.borderThickness / 2f);
            builder.shape.resize(r.width() - builder.borderThickness, r.height() - builder.borderThickness);
            builder.shape.draw(canvas, border);
            builder.shape.resize(r.width(), r.height());
            canvas.restoreToCount(save);
        }
        text.setTextSize(builder.fontSize > 0 ? builder.fontSize : r.height() / 2f);
        canvas.drawText(builder.text, r.centerX(), r.centerY() - (text.descent() + text.ascent()) / 2, text);
    }
}

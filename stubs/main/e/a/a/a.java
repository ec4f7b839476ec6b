// Stand-in for the letter-tile drawable library (obfuscated e.a.a.a): a shape filled with a colour,
// a darker border, and white bold text centred on it.
package e.a.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public class a extends ShapeDrawable {

    /** Builder: text, colour, border thickness (px), shape, font size (px; -1 or 0 = from height). */
    public static class b {
        public String a = "";
        public int b = Color.GRAY;
        public int c = 0;
        public Shape g = new RectShape();
        public int i = -1;
    }

    public static b a() {
        return new b();
    }

    private final b builder;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a(b builder, Object unused) {
        super(builder.g);
        this.builder = builder;
        getPaint().setColor(builder.b);
        // no size given: no intrinsic size, so the tile fills its view
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        text.setColor(Color.WHITE);
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.setTextAlign(Paint.Align.CENTER);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(builder.c);
        // darker border: each channel scaled to 90%
        border.setColor(Color.rgb((int) (Color.red(builder.b) * 0.9f),
                (int) (Color.green(builder.b) * 0.9f), (int) (Color.blue(builder.b) * 0.9f)));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        if (builder.c > 0) {
            // inset by half the stroke so the whole border lies inside the bounds
            int save = canvas.save();
            canvas.translate(r.left + builder.c / 2f, r.top + builder.c / 2f);
            builder.g.resize(r.width() - builder.c, r.height() - builder.c);
            builder.g.draw(canvas, border);
            builder.g.resize(r.width(), r.height());
            canvas.restoreToCount(save);
        }
        text.setTextSize(builder.i > 0 ? builder.i : r.height() / 2f);
        canvas.drawText(builder.a, r.centerX(), r.centerY() - (text.descent() + text.ascent()) / 2, text);
    }
}

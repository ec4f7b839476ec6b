// Stand-in for the colour picker library (com.flask.colorpicker): the "flower" wheel renderer.
package com.flask.colorpicker.renderer;

import android.graphics.Color;

/**
 * Flower wheel: density rings of small circles around a white centre circle. Hue follows the
 * angle, saturation the ring (0 at the centre, 1 on the outer ring), value is always full.
 * Circles grow towards the rim.
 */
public class FlowerColorWheelRenderer extends ColorWheelRenderer {

    @Override
    public void build(int size, int density) {
        circles.clear();
        float half = size / 2f;
        // Ring spacing so that the outer ring plus its circle radius just reaches the edge.
        float step = half / (density - 0.5f);
        for (int ring = 0; ring < density; ring++) {
            float sat = ring / (float) Math.max(1, density - 1);
            int count = Math.max(1, (int) (2 * Math.PI * ring));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float x = half + (float) (Math.cos(angle) * ring * step);
                float y = half - (float) (Math.sin(angle) * ring * step);
                int color = Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), sat, 1f});
                circles.add(new Circle(x, y, step * (0.25f + 0.25f * sat), color));
            }
        }
    }
}

/*
 * Static helpers shared across the app: a flag that records SDK start-up and a mapping from
 * colour-wheel type to its renderer.
 */
package app.util;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;

public class AppUtils {

    /**
     * Set by SdkInitCallback when the SDK reports its start.
     */
    public static boolean sdkInitSuccess;

    /**
     * Only FLOWER has a renderer; every other type falls out of the switch and throws
     * IllegalArgumentException.
     */
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        switch (wheelType) {
            case FLOWER:
                return new FlowerColorWheelRenderer();
        }
        throw new IllegalArgumentException("wrong WHEEL_TYPE");
    }
}

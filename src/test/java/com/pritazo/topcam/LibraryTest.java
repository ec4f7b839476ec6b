/*
 * Robolectric checks of library parts the app relies on. The application start hands the SDK a
 * callback that sets AppUtils.sdkInitSuccess. ByteMatrix stores and prints its cells. The loading
 * view's animator turns it.
 */
package com.pritazo.topcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.iigo.library.WhirlLoadingView;
import com.pritazo.topcam.Splash.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.qr.matrix.ByteMatrix;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void theAppStartHandsTheSdkItsCallback() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Cleared first, so only this onCreate call can set it again.
        AppUtils.sdkInitSuccess = false;
        app.onCreate();
        assertTrue(AppUtils.sdkInitSuccess);
    }

    @Test
    public void aByteMatrixPrintsZeroOneAndBlankCellsRowByRow() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.set(1, 0, 1);
        matrix.set(2, 1, 7);
        matrix.setBoolean(0, 1, true);
        assertEquals(7, matrix.get(2, 1));
        // get and set take x then y on a 3-wide, 2-high matrix. Rows print in order, and each cell
        // is a space followed by 0 or 1; a cell holding any other value, like the 7 at (2,1),
        // prints as a blank.
        assertEquals(" 0 1 0\n 1 0  \n", matrix.toString());
    }

    @Test
    public void theLoadingViewsAnimatorTurnsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WhirlLoadingView view = new WhirlLoadingView(activity);
        activity.setContentView(view);
        // Two rounds of settling let the animator advance until the angle is positive.
        Taps.settle();
        Taps.settle();
        assertTrue(view.angle > 0);
    }
}

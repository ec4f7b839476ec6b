/*
 * On each animation frame, copies the animator's current value into the view's angle and
 * invalidates the view so it redraws at that angle.
 */
package app.whirl.attr;

import android.animation.ValueAnimator;

import com.iigo.library.WhirlLoadingView;

public class WhirlUpdateListener implements ValueAnimator.AnimatorUpdateListener {

   public final WhirlLoadingView view;

  public WhirlUpdateListener(WhirlLoadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast requires the animator to produce Float values.
    view.angle = (Float) animation.getAnimatedValue();
    view.invalidate();
  }
}

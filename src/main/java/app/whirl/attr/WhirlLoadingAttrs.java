/*
 * Style attribute index constants for WhirlLoadingView; each index points into the
 * WhirlLoadingView array, e.g. loadingColor is index 2.
 */
package app.whirl.attr;

public final class WhirlLoadingAttrs {

  public static final int      WhirlLoadingView_duration        = 0;
  public static final int      WhirlLoadingView_interpolator    = 1;
  public static final int      WhirlLoadingView_loadingColor    = 2;
  public static final int[]            WhirlLoadingView                 = {0x7F030158, 0x7F0301DF, 0x7F030259};

}

// Stand-in for the letter-tile library's colour generator (com.amulyakhare.textdrawable): a fixed palette
// of material-like colours plus a Random to pick from it.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B));

    public List<Integer> colors;
    public Random random = new Random();

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }
}

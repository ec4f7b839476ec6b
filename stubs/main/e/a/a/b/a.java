// Stand-in for the letter-tile library's colour generator (obfuscated e.a.a.b.a): a fixed palette
// of material-like colours plus a Random to pick from it.
package e.a.a.b;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class a {

    public static final a c = new a(Arrays.asList(
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B));

    public List<Integer> a;
    public Random b = new Random();

    private a(List<Integer> colors) {
        a = colors;
    }
}

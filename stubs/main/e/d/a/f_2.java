// Stand-in for the colour picker library (com.flask.colorpicker): colour-changed listener.
package e.d.a;

public interface f_2 {
    void a(int color);
}

package md1;

import od1.a_2;

/**
 * Receiver of a pull-to-refresh frame's UI callbacks. b reports a position change with the touch
 * flag, the state byte and the frame's indicator; a, c, e and f report the frame alone.
 */
public interface d_2 {
    void a(b_2 frame);

    void b(b_2 frame, boolean underTouch, byte state, a_2 indicator);

    void c(b_2 frame);

    void e(b_2 frame);

    void f(b_2 frame);
}

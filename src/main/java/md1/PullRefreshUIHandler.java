package md1;

import od1.PullRefreshIndicator;

/**
 * Receiver of a pull-to-refresh frame's UI callbacks. b reports a position change with the touch
 * flag, the state byte and the frame's indicator; a, c, e and f report the frame alone.
 */
public interface PullRefreshUIHandler {
    void a(PullRefreshFrame frame);

    void b(PullRefreshFrame frame, boolean underTouch, byte state, PullRefreshIndicator indicator);

    void c(PullRefreshFrame frame);

    void e(PullRefreshFrame frame);

    void f(PullRefreshFrame frame);
}

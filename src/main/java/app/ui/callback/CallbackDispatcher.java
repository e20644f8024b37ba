/*
 * Holds a static dispatch method whose body is empty, so calling it has no effect.
 */
package app.ui.callback;

import java.util.List;

public final class CallbackDispatcher {

    public static void dispatch(FrameCallback callback, float deltaTime, List items) {
    }
}

/*
 * Swipe gesture listener that moves the target StateMachine from state 1 to state 2 on advance;
 * any other state is left as it is.
 */
package app.base2;

import com.velbeno.gifshow.util.StateMachine;

import swipe.SwipeGesture;

public final class StateAdvanceListener implements SwipeGesture.Listener {
    public final StateMachine target;

    @Override
    public final void onAdvance() {
        if (target.state == 1) {
            target.state = 2;
        }
    }

    public StateAdvanceListener(StateMachine target) {
        this.target = target;
    }
}

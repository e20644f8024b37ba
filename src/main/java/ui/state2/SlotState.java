/*
 * Pairs an enabled flag with one TransitionFrames.FrameB value.
 */
package ui.state2;

import ui.transition.TransitionFrames;

public class SlotState {
	public boolean enabled;
	public TransitionFrames.FrameB frame;
}

/*
 * Holds start and end TransitionFrames.FrameA values and a reversed flag.
 */
package ui.state2;

import ui.transition.TransitionFrames;

public class TransitionState {
	public TransitionFrames.FrameA from;
	public TransitionFrames.FrameA to;
	public boolean reversed;
}

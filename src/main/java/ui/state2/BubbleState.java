/*
 * Mutable settings record for a popup bubble. It holds a weak reference to a shown Bubble, a
 * builder, a builder-to-Bubble function, and display options.
 */
package ui.state2;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

import com.kwai.library.widget.popup.bubble.Bubble;
import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;

public class BubbleState {

	/**
	 * Weak, so a kept state object does not keep a dismissed bubble alive.
	 */
	public WeakReference<Bubble> anchorRef;
	public int stage = 0;
	public boolean enabled;
	public Bubble.Builder config = null;
	public Function1<Bubble.Builder, Bubble> transformer;
	public String content;
	public boolean autoHide;
	public boolean dismissOnTouch;
	public int direction;
	public int offsetDp;
	public String tag;
	public JsonObject arrowStyle;

	public BubbleState(boolean enabled, Bubble.Builder config) {
		// When PatchProxy reports the call handled, the assignments are skipped, so enabled stays
		// false and config stays null.
		if (PatchProxy.applyVoidBooleanObject(BubbleState.class, "1", this, enabled, config)) {
			return;
		}
		this.enabled = enabled;
		this.config = config;
	}
}

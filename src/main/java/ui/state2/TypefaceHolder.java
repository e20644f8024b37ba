/*
 * Wraps a Typeface, with a shared DEFAULT instance that holds Typeface.DEFAULT.
 */
package ui.state2;

import android.graphics.Typeface;

import com.kwai.robust.PatchProxy;

public class TypefaceHolder {
	/**
	 * Created during class initialization, so it passes through the constructor's PatchProxy check
	 * then.
	 */
	public static final TypefaceHolder DEFAULT = new TypefaceHolder(Typeface.DEFAULT);
	public Typeface typeface;

	public TypefaceHolder(Typeface typeface) {
		if (PatchProxy.applyVoidOneRefs(typeface, this, TypefaceHolder.class, "1")) {
			return;
		}
		this.typeface = typeface;
	}
}

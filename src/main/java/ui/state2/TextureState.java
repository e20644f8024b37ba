/*
 * Holds a texture snapshot taken from a TextureSource, a label and a ready flag.
 */
package ui.state2;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;

public class TextureState {
	public TextureSnapshot snapshot;
	public String label;
	public boolean ready;

	public static class TextureSnapshot {
		public int color;
		public Bitmap bitmap;

		public TextureSnapshot(TextureSource source) {
			if (PatchProxy.applyVoidOneRefs(source, this, TextureSnapshot.class, "1")) {
				return;
			}
			// Copies the color and shares the same Bitmap object as the source.
			this.color = source.color;
			this.bitmap = source.bitmap;
		}
	}

	public static class TextureSource {
        public int color;
		public Bitmap bitmap;

		public TextureSource() {
			if (PatchProxy.applyVoid(this, TextureSource.class, "1")) {
				return;
			}
			// color starts at Integer.MIN_VALUE, while bitmap stays null until set.
			this.color = Integer.MIN_VALUE;
		}
	}
}

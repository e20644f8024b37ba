/*
 * Holds an image snapshot taken from an ImageSource2, plus a ready flag.
 */
package ui.state2;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;

public class ImageState {
	public ImageState.ImageSnapshot snapshot;

	public boolean ready;

	public static class ImageSnapshot {
        public Bitmap bitmap;
        public int[] pixels;
		public ImageSnapshot(@NonNull ImageSource2 source) {
			if (PatchProxy.applyVoidOneRefs(source, this, ImageSnapshot.class, "1")) {
				return;
			}
			// Copies references only. The snapshot shares the bitmap and pixel array with its
			// source, so later writes to either show in both.
			bitmap = source.bitmap;
			pixels = source.pixels;
		}
	}

	public static class ImageSource2 {
        public Bitmap bitmap;
        public int[] pixels;
	}
}

/*
 * Plain holder that pairs a bitmap with an enabled flag, plus an interface supplying an image view
 * and a non-null cover view.
 */
package ui.state2;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import com.velbeno.gifshow.image.KwaiImageView;

public class BitmapHolder {

	public Bitmap bitmap;
	public boolean enabled;

	public interface ImageViewProvider {
		KwaiImageView getImageView();

		@NonNull
		KwaiImageView getCoverView();
	}
}

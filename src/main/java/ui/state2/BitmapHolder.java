package ui.state2;

import android.graphics.Bitmap;

import com.velbeno.gifshow.image.KwaiImageView;

/**
 * bitmap starts null and enabled false until a caller sets them.
 */
public class BitmapHolder {

	public Bitmap bitmap;
	public boolean enabled;

	public interface ImageViewProvider {
		KwaiImageView getImageView();

		@f0.a_2
		KwaiImageView getCoverView();
	}
}

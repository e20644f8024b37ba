package app.popup.dialog;

import android.view.View;

import com.velbeno.gifshow.album.imageloader.CompatImageView;

/**
 * Loads the dialog's icon from its uri, later than the dialog itself.
 */
public final class NfcFunction implements Runnable {
    public final CompatImageView imageView;
    public final PopupDialog.Builder builder;

    public NfcFunction(CompatImageView imageView, PopupDialog.Builder builder) {
        this.imageView = imageView;
        this.builder = builder;
    }

    @Override
    public void run() {
        imageView.setCompatImageUri(builder.iconUri);
        imageView.setVisibility(View.VISIBLE);
    }
}

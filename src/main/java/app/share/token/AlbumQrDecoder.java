package app.share.token;

import android.graphics.BitmapFactory;

import java.io.File;

import decode.BitmapDecoder;

/** Reads the QR code text of an album image, or null when it shows none. */
public class AlbumQrDecoder {
    public String decode(File image) {
        return BitmapDecoder.decode(BitmapFactory.decodeFile(image.getPath()));
    }
}

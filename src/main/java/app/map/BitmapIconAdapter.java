/*
 * Exposes an SDK BitmapDescriptor through the BitmapProvider interface, passing bitmap reads and
 * recycling on to the descriptor.
 */
package app.map;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.BitmapDescriptor;

import app.map.api.BitmapProvider;

public class BitmapIconAdapter implements BitmapProvider {
    public BitmapDescriptor bitmapDescriptor;

    public BitmapDescriptor getBitmapDescriptor() {
        return this.bitmapDescriptor;
    }

    public BitmapIconAdapter(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }

    @Override
    public Bitmap getBitmap() {
        // A null descriptor yields a null bitmap instead of an exception.
        if (bitmapDescriptor != null) {
            return bitmapDescriptor.getBitmap();
        }
        return null;
    }

    @Override
    public void recycle() {
        // With no descriptor there is nothing to free, so recycle does nothing.
        if (bitmapDescriptor != null) {
            bitmapDescriptor.recycle();
        }
    }
}

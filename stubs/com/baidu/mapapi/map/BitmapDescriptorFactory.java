// Stands in for the Baidu map SDK's BitmapDescriptorFactory: it makes marker icons from a resource, a view or a bitmap.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import appcontext.AppContextHolder;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        BitmapDescriptor descriptor = new BitmapDescriptor();
        descriptor.bitmap = bitmap;
        return descriptor;
    }

    public static BitmapDescriptor fromResource(int resId) {
        return fromBitmap(BitmapFactory.decodeResource(AppContextHolder.getAppContext().getResources(), resId));
    }

    public static BitmapDescriptor fromResourceWithDpi(int resId, int dpi) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = dpi;
        return fromBitmap(BitmapFactory.decodeResource(AppContextHolder.getAppContext().getResources(), resId, options));
    }

    public static BitmapDescriptor fromView(View view) {
        // Lays the view out at its own size and draws it into a bitmap.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return fromBitmap(bitmap);
    }
}

/*
 * Produces the QR code bitmap for a share card from a QrData holder. It decodes the first base64
 * string when one exists, and otherwise fetches the first URL through the Fresco wrapper and waits
 * for the result.
 */
package app.share.screenshot;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.fresco.wrapper.DrawableFuture;
import com.velbeno.image.fresco.wrapper.FrescoImageUtils;
import com.velbeno.image.request.ImageRequestBuilder;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import app.image.request.DecodedImageRequest;
import qr.QrCodeInfo;
import app.share6.BitmapUtil2;

public final class QrBitmapCallable implements Callable {
    public final QrCodeInfo.QrData qrHolder;

    public QrBitmapCallable(QrCodeInfo.QrData qrData) {
        this.qrHolder = qrData;
    }

    @Override
    public final Object call() {
        // A null qrHolder throws NullPointerException here, before the patch check runs; a null
        // array fails only at its length check below.
        String[] qrBytes = this.qrHolder.mQrBytes;
        String[] qrUrls = this.qrHolder.mQrUrls;
        Class<ScreenShotPatchTag> cls = ScreenShotPatchTag.class;
        Bitmap bitmap = null;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(qrBytes, qrUrls, null, cls, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Bitmap) applyTwoRefs;
        }
        // Bytes take precedence over URLs: with one base64 entry and any number of URLs, only the
        // base64 entry is decoded. With both arrays empty, the result is null.
        if (qrBytes.length > 0) {
            bitmap = BitmapUtil2.decodeBase64Bitmap(qrBytes[0]);
        } else if (qrUrls.length > 0) {
            DecodedImageRequest request = ImageRequestBuilder.fromUrl(qrUrls[0]).build();
            DrawableFuture future = DrawableFuture.create();
            CallerContextUtils.Builder builder = CallerContextUtils.newBuilder();
            builder.setComponent(":ks-components:common-widget");
            FrescoImageUtils.fetchDrawable(request, future, builder.build());
            try {
                // get waits for the fetch. An interruption or a failed fetch is printed and leaves
                // bitmap null, and so does a drawable that is not a BitmapDrawable.
                Drawable drawable = future.get();
                if (drawable != null && (drawable instanceof BitmapDrawable)) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}

/*
 * Builds a system share request for a picture: the channel reports mode SYSTEM and method PICTURE,
 * and buildRequest decodes the cover bitmap, saves it to a file, turns that file into a system
 * share Uri and fills in content type and the target component. The bitmap, compression and file
 * methods each forward to the matching ShareHandler.ShareHandlerKt helper. Every method first asks
 * PatchProxy for a result under its own string id, and returns that value whenever it is not the
 * PatchProxyResult.class sentinel.
 */
package app.share2;

import android.graphics.Bitmap;
import android.net.Uri;

import share.model.ShareModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log5.ShareLogger;
import app.share6.ShareHandler;
import app.share7.SystemShareRequestBuilder;
import share.channel.AbstractRequestShareChannel;
import share.channel.ShareChannelKt;
import share.channel.ShareUriKt;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;

/**
 * Extends AbstractRequestShareChannel rather than QqShareBase, so it fills a
 * SystemShareRequestBuilder, not the QqShareRequestBuilder used by the APP-mode services.
 */
public final class QqSystemPictureShareService extends AbstractRequestShareChannel implements ShareHandler {
    @Override
    public int getRequestType() {
        return 3;
    }

    @Override
    @NotNull
    public String getShareMode() {
        return "SYSTEM";
    }

    @Override
    @NotNull
    public String getShareMethod() {
        return "PICTURE";
    }

    @Override
    @Nullable
    public Bitmap decodePicBitmap(@NotNull ShareModel.ShareData shareObject) {
        Object result = PatchProxy.applyOneRefs(shareObject, this, QqSystemPictureShareService.class, "3");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        // decodePicBitmap and decodeCoverBitmap differ only in the helper they call: getPicBitmap
        // here, getHandledPicBitmap below.
        return ShareHandler.ShareHandlerKt.getPicBitmap(this, shareObject);
    }

    @Override
    @Nullable
    public Bitmap decodeCoverBitmap(@NotNull ShareModel.ShareData shareObject) {
        Object result = PatchProxy.applyOneRefs(shareObject, this, QqSystemPictureShareService.class, "4");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return ShareHandler.ShareHandlerKt.getHandledPicBitmap(this, shareObject);
    }

    @Override
    @NotNull
    public SystemShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull SystemShareRequestBuilder requestBuilder) throws IOException {
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqSystemPictureShareService.class, "2");
        if (result != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) result;
        }
        // The builder returned by setSysContentType is kept, so the chain below continues on that
        // instance.
        requestBuilder = requestBuilder.setSysContentType("image/*");
        // A second hook, id "1", can supply the image file by itself while the rest of the request
        // is still built normally.
        Object fileResult = PatchProxy.apply(this, QqSystemPictureShareService.class, "1");
        File imageFile;
        if (fileResult != PatchProxyResult.class) {
            imageFile = (File) fileResult;
        } else {
            // The fallback decodes the cover from this.getShareData(), not from the shareData
            // argument, so the argument is only seen by the hook at the start of the method.
            imageFile = ShareHandler.ShareHandlerKt.saveBitmapToFile$default(this, decodeCoverBitmap(this.getShareData()), 0, null, 3, null);
        }
        // When no file was produced the Uri is null, and the next line substitutes Uri.EMPTY so
        // setShareFileUri never receives null.
        Uri shareUri = imageFile != null ? ShareUriKt.toSystemShareUri(imageFile, "image/*") : null;
        // Both the component package and the activity class name are looked up from getShareId(),
        // so the request names one explicit component.
        return requestBuilder.setShareFileUri(shareUri != null ? shareUri : Uri.EMPTY).setComponentPackageName(ShareChannelKt.getPackageName(this.getShareId())).setComponentClassName(ShareChannelKt.getActivityClassName(this.getShareId()));
    }

    @Override
    @Nullable
    public byte[] compressBitmap(@Nullable Bitmap bitmap, int quality) {
        Object result = PatchProxy.applyObjectInt(QqSystemPictureShareService.class, "6", this, bitmap, quality);
        if (result != PatchProxyResult.class) {
            return (byte[]) result;
        }
        return ShareHandler.ShareHandlerKt.compressBitmap(this, bitmap, quality);
    }

    @Override
    @Nullable
    public File saveBitmapToFile(@Nullable Bitmap bitmap, int quality, @NotNull File parent) throws IOException {
        Object result = PatchProxy.applyObjectIntObject(QqSystemPictureShareService.class, "7", this, bitmap, quality, parent);
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        return ShareHandler.ShareHandlerKt.saveBitmapToFile(this, bitmap, quality, parent);
    }

    @Override
    @NotNull
    public Bitmap.CompressFormat getCompressFormat(@NotNull Bitmap bitmap) {
        Object result = PatchProxy.applyOneRefs(bitmap, this, QqSystemPictureShareService.class, "8");
        if (result != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) result;
        }
        return ShareHandler.ShareHandlerKt.getCompressFormat(this, bitmap);
    }

    @Override
    @Nullable
    public Bitmap applyBitmapHandler(@NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareObject) {
        Object result = PatchProxy.applyThreeRefs(shareImageProcessor, bitmap, shareObject, this, QqSystemPictureShareService.class, "5");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return ShareHandler.ShareHandlerKt.handlePic(this, shareImageProcessor, bitmap, shareObject);
    }

    public QqSystemPictureShareService(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration configuration) {
        super(shareData, configuration, "qq");
        // Logging runs only after the base channel has been constructed with the data,
        // configuration and the "qq" argument.
        ShareLogger.logInfo$default(ShareLogger.INSTANCE, (String)null, "QqImageSystemService be created!", 1, (Object)null);
    }
}

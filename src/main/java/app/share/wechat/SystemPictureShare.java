package app.share.wechat;

import android.graphics.Bitmap;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import app.share6.ShareHandler;
import app.share7.SystemShareRequestBuilder;
import share.channel.AbstractRequestShareChannel;
import share.channel.ShareChannelKt;
import share.channel.ShareUriKt;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;

public final class SystemPictureShare
extends AbstractRequestShareChannel
implements ShareHandler {
    @Override
    @Nullable
    public Bitmap decodePicBitmap(@NotNull ShareModel.ShareData shareData) {
        // The picture bitmap comes from getPicBitmap, whereas decodeCoverBitmap uses
        // getHandledPicBitmap.
        Object result = PatchProxy.applyOneRefs(shareData, this, SystemPictureShare.class, "3");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareObject");
        return ShareHandler.ShareHandlerKt.getPicBitmap(this, shareData);
    }

    @Override
    @Nullable
    public Bitmap decodeCoverBitmap(@NotNull ShareModel.ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, SystemPictureShare.class, "4");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareObject");
        // buildRequest calls this for the image it writes to file, so the shared picture is this
        // handled bitmap, not the one from decodePicBitmap.
        return ShareHandler.ShareHandlerKt.getHandledPicBitmap(this, shareData);
    }

    @Override
    @NotNull
    public Bitmap.CompressFormat getCompressFormat(@NotNull Bitmap bitmap) {
        Object result = PatchProxy.applyOneRefs(bitmap, this, SystemPictureShare.class, "8");
        if (result != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) result;
        }
        NullChecks.checkParameterNotNull(bitmap, "bitmap");
        return ShareHandler.ShareHandlerKt.getCompressFormat(this, bitmap);
    }

    @Override
    @NotNull
    public SystemShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull SystemShareRequestBuilder systemShareRequestBuilder) throws IOException {
        Object result = PatchProxy.applyTwoRefs(shareData, systemShareRequestBuilder, this, SystemPictureShare.class, "2");
        if (result != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) result;
        }
        // Key "2" patches the whole request, while key "1" below patches only the file lookup.
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(systemShareRequestBuilder, "requestBuilder");
        SystemShareRequestBuilder imageRequest = systemShareRequestBuilder.setSysContentType("image/*");
        // inlined image file lookup, including its patch hook
        Object patchedFile = PatchProxy.apply(this, SystemPictureShare.class, "1");
        File imageFile;
        if (patchedFile != PatchProxyResult.class) {
            imageFile = (File) patchedFile;
        } else {
            // The bitmap comes from this channel's own getShareData(), not from the shareData
            // argument, and is saved with the helper's default arguments. The resulting file can
            // be null, which the next step handles.
            imageFile = ShareHandler.ShareHandlerKt.saveBitmapToFile$default(this, this.decodeCoverBitmap(this.getShareData()), 0, null, 3, null);
        }
        Uri uri;
        // A missing file and a null Uri both fall back to Uri.EMPTY, so the request is still built
        // and returned rather than failing here.
        if (imageFile == null || (uri = ShareUriKt.toSystemShareUri(imageFile, "image/*")) == null) {
            uri = Uri.EMPTY;
        }
        NullChecks.checkExpressionNotNull(uri, "imageFile?.toSystemShare\u2026tType.IMAGE) ?: Uri.EMPTY");
        // Both the package name and the activity class name are resolved from getShareId(), aiming
        // the system share at one component.
        return imageRequest.setShareFileUri(uri).setComponentPackageName(ShareChannelKt.getPackageName(this.getShareId())).setComponentClassName(ShareChannelKt.getActivityClassName(this.getShareId()));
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
    public int getRequestType() {
        return 3;
    }

    public SystemPictureShare(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration) {
        // The third argument passes the channel id "wechatMoments" to the base class. Java
        // requires super() to come first, so the base constructor receives the arguments before
        // they are checked.
        super(shareData, shareConfiguration, "wechatMoments");
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(shareConfiguration, "configuration");
    }

    @Override
    @Nullable
    public byte[] compressBitmap(@Nullable Bitmap bitmap, int quality) {
        // There is no null check because bitmap is nullable; it goes straight to the shared
        // compressor together with the quality.
        Object result = PatchProxy.applyObjectInt(SystemPictureShare.class, "6", this, bitmap, quality);
        if (result != PatchProxyResult.class) {
            return (byte[]) result;
        }
        return ShareHandler.ShareHandlerKt.compressBitmap(this, bitmap, quality);
    }

    @Override
    @Nullable
    public File saveBitmapToFile(@Nullable Bitmap bitmap, int quality, @NotNull File file) throws IOException {
        Object result = PatchProxy.applyObjectIntObject(SystemPictureShare.class, "7", this, bitmap, quality, file);
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        // Only the target file is checked; a null bitmap is left to the shared saver.
        NullChecks.checkParameterNotNull(file, "parent");
        return ShareHandler.ShareHandlerKt.saveBitmapToFile(this, bitmap, quality, file);
    }

    @Override
    @Nullable
    public Bitmap applyBitmapHandler(@NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareData) {
        Object result = PatchProxy.applyThreeRefs(shareImageProcessor, bitmap, shareData, this, SystemPictureShare.class, "5");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        // The processor and the share data are checked, while the bitmap may be null and is handed
        // to handlePic as is.
        NullChecks.checkParameterNotNull(shareImageProcessor, "$this$handlePic");
        NullChecks.checkParameterNotNull(shareData, "shareObject");
        return ShareHandler.ShareHandlerKt.handlePic(this, shareImageProcessor, bitmap, shareData);
    }
}

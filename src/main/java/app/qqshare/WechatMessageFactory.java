/*
 * Builds WeChat WXMediaMessage payloads from an OperationModel and wraps the actual send in
 * Observables. Each static method takes the ShareOperator as $this. Most builders first get title,
 * subtitle and URL from buildShareConfig, pass the title and description through
 * ByteLimitUtil.truncateByBytes with limits of 500 and 1000, and attach a thumbnail.
 * shareMessageObservable and sendBusinessMessage do nothing until subscribed. On subscribe they
 * hand ShareOperator.ShareHelper a callback bound to that subscriber's emitter. Anything thrown by
 * the send call goes to onError.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.util.BitmapUtil;

import share.model.ShareModel;
import app.common.util.NullChecks;

import io.reactivex.ObservableOnSubscribe;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import util.text2.StringUtils;

import token.ShareToken;

public final class WechatMessageFactory {
    static {
        // Reading the field forces ShareOperator to initialize.
        ShareOperator.WxShareConfig config = ShareOperator.config;
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static WXMediaMessage buildGenericMessage(@NotNull ShareOperator $this, OperationModel model) {
        NullChecks.checkParameter(model, "model");
        // Builds nothing here; the whole message comes from the operator's createWxMessageForText.
        return $this.createWxMessageForText(model);
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static ShareModel.ShareConfig getShareInfo(@NotNull ShareOperator $this, OperationModel model) {
        NullChecks.checkParameter(model, "model");
        // The config is picked by the operator's forward value, whereas the builders below go
        // through buildShareConfig instead.
        return model.getShareConfig($this.getForward());
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static WXMediaMessage buildImageMessage(@NotNull ShareOperator $this, OperationModel model) {
        NullChecks.checkParameter(model, "model");
        WXImageObject imageObject = new WXImageObject();
        File media = model.getImageFile();
        // With no image file, the WXImageObject gets no path, yet the message is still built with
        // title, description and thumbnail.
        if (media != null) {
            // The image file is compressed in place before its compressed path is resolved, with a
            // 10485760 (10 MB) bound, against 131072 for the mini program thumbnail.
            BitmapUtil.compressToSize(media, 10485760);
            imageObject.imagePath = ShareOperator.ShareHelper.getCompressedImagePath($this, media, KwaiOperator.Companion.getContext());
        }
        WXMediaMessage mediaMessage = new WXMediaMessage(imageObject);
        ShareModel.ShareConfig shareInfo = $this.buildShareConfig(model);
        mediaMessage.title = ByteLimitUtil.truncateByBytes(shareInfo.mTitle, 500);
        mediaMessage.description = ByteLimitUtil.truncateByBytes(shareInfo.mSubTitle, 1000);
        // The thumbnail is read from the cover file, not from the image being shared.
        mediaMessage.thumbData = ShareOperator.ShareHelper.loadThumbnailBytes($this, model.getCoverFile());
        return mediaMessage;
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static WXMediaMessage buildWebpageMessage(@NotNull ShareOperator $this, OperationModel model) {
        NullChecks.checkParameter(model, "model");
        ShareModel.ShareConfig shareInfo = $this.buildShareConfig(model);
        WXWebpageObject webpageObj = new WXWebpageObject();
        // The link is the config's mShareUrl; title and description follow the same byte limits as
        // the image message.
        webpageObj.webpageUrl = shareInfo.mShareUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObj);
        mediaMessage.title = ByteLimitUtil.truncateByBytes(shareInfo.mTitle, 500);
        mediaMessage.description = ByteLimitUtil.truncateByBytes(shareInfo.mSubTitle, 1000);
        mediaMessage.thumbData = ShareOperator.ShareHelper.loadThumbnailBytes($this, model.getCoverFile());
        return mediaMessage;
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static WXMediaMessage buildLocalImageMessage(@NotNull ShareOperator $this, OperationModel model) {
        NullChecks.checkParameter(model, "model");
        WXImageObject imageObject = new WXImageObject();
        File media = model.getImageFile();
        // Unlike buildImageMessage, the raw absolute path is used with no compression, and no
        // title or description is set.
        imageObject.imagePath = media != null ? media.getAbsolutePath() : null;
        WXMediaMessage mediaMessage = new WXMediaMessage(imageObject);
        // Here the thumbnail comes from the shared image itself rather than from the cover.
        mediaMessage.thumbData = ShareOperator.ShareHelper.loadThumbnailBytes($this, model.getImageFile());
        return mediaMessage;
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static WXMediaMessage buildMiniProgramMessage(@NotNull ShareOperator $this, OperationModel model) throws IOException {
        byte[] thumbData;
        NullChecks.checkParameter(model, "model");
        ShareModel.ShareConfig shareInfo = $this.buildShareConfig(model);
        WXMiniProgramObject miniProgramObj = ShareOperator.ShareHelper.buildMiniProgramObject($this, shareInfo);
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObj);
        mediaMessage.title = ByteLimitUtil.truncateByBytes(shareInfo.mTitle, 500);
        mediaMessage.description = ByteLimitUtil.truncateByBytes(shareInfo.mSubTitle, 1000);
        File coverFile = model.getCoverFile();
        // A hot patch may supply the thumbnail; otherwise the cover is compressed to 128 KB and read.
        Object patched = PatchProxy.applyTwoRefs($this, coverFile, null, ShareOperator.ShareHelper.class, "4");
        if (patched != PatchProxyResult.class) {
            thumbData = (byte[]) patched;
        } else if (coverFile != null && coverFile.exists()) {
            BitmapUtil.compressToSize(coverFile, 131072);
            // The try-with-resources closes the stream even if reading fails; such an IOException
            // leaves this method, which is why it declares throws IOException.
            try (FileInputStream input = new FileInputStream(coverFile)) {
                thumbData = ByteStreamsKt.readBytes(input);
            }
        } else {
            thumbData = null;
        }
        mediaMessage.thumbData = thumbData;
        return mediaMessage;
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static WXMediaMessage buildTextMessage(@NotNull ShareOperator $this, OperationModel model) {
        NullChecks.checkParameter(model, "model");
        ShareModel.ShareConfig shareInfo = $this.buildShareConfig(model);
        int maxLength = shareInfo.mH5MaxTitleLength;
        WXTextObject webpageObj = new WXTextObject();
        // A limit of zero or less means no ellipsizing, so title "Hi" and URL "u" give "Hi\nu".
        // Otherwise the title is shortened to maxLength with "..." first. The URL always goes on
        // its own line.
        webpageObj.text = maxLength <= 0 ? shareInfo.mTitle + "\n" + shareInfo.mShareUrl : StringUtils.ellipsize(shareInfo.mTitle, maxLength, "...") + "\n" + shareInfo.mShareUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObj);
        // Title and description are both taken from mTitle, capped at 500 and 1000 respectively.
        mediaMessage.title = ByteLimitUtil.truncateByBytes(shareInfo.mTitle, 500);
        mediaMessage.description = ByteLimitUtil.truncateByBytes(shareInfo.mTitle, 1000);
        return mediaMessage;
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static WXMediaMessage buildTokenTextMessage(@NotNull ShareOperator $this, OperationModel model, ShareToken tokenInfo) {
        NullChecks.checkParameter(model, "model");
        NullChecks.checkParameter(tokenInfo, "token");
        ShareModel.ShareConfig shareInfo = $this.buildShareConfig(model);
        // The share message (null becomes empty) is followed by a newline and then the download
        // message; for example, "Open this" and "Get app" give "Open this\nGet app".
        String wechatTokenText = StringUtils.nullToEmpty(tokenInfo.mShareMessage) + "\n" + tokenInfo.mDownloadMessage;
        WXTextObject webpageObj = new WXTextObject();
        webpageObj.text = wechatTokenText;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObj);
        mediaMessage.title = ByteLimitUtil.truncateByBytes(shareInfo.mTitle, 500);
        // The same combined text, capped at 1000, doubles as the description, while the title
        // still comes from the share config.
        mediaMessage.description = ByteLimitUtil.truncateByBytes(wechatTokenText, 1000);
        return mediaMessage;
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static Observable<OperationModel> shareMessageObservable(@NotNull final ShareOperator $this, @NotNull final WXMediaMessage mediaMessage, @Nullable final KwaiOperator operator, final String shareId) {
        NullChecks.checkParameter(mediaMessage, "mediaMessage");
        NullChecks.checkParameter(operator, "operator");
        Observable<OperationModel> result = Observable.create(new ObservableOnSubscribe<OperationModel>() {
            @Override
            public final void subscribe(@NotNull ObservableEmitter<OperationModel> emitter) {
                // If PatchProxy handles subscribe, no callback is created and nothing is sent.
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                NullChecks.checkParameter(emitter, "emitter");
                // A fresh callback per subscription ties the SDK result to this subscriber's
                // emitter, so every new subscription sends the message again.
                ShareMessageCallback callback = new ShareMessageCallback(emitter, operator);
                try {
                    // The value from getNotInstalledCode is passed along with the message, share
                    // id, callback and operator.
                    ShareOperator.ShareHelper.sendMessage($this, mediaMessage, ShareOperator.ShareHelper.getNotInstalledCode($this), shareId, callback, operator);
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }
        });
        NullChecks.checkExpression(result, "@JvmDefault\n  fun shareM\u2026rror(e)\n      }\n    }\n  }");
        return result;
    }

    @kotlin.jvm.JvmDefault
    @NotNull
    public static Observable<OperationModel> sendBusinessMessage(@NotNull final ShareOperator $this, @NotNull final String businessType, @NotNull final String extInfo, @Nullable final KwaiOperator operator, final String shareId) {
        NullChecks.checkParameter(businessType, "businessType");
        NullChecks.checkParameter(extInfo, "extInfo");
        NullChecks.checkParameter(operator, "operator");
        Observable<OperationModel> result = Observable.create(new ObservableOnSubscribe<OperationModel>() {
            @Override
            public final void subscribe(@NotNull ObservableEmitter<OperationModel> emitter) {
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                NullChecks.checkParameter(emitter, "emitter");
                SendMessageCallback resultCallback = new SendMessageCallback(emitter, operator);
                try {
                    // Same pattern as shareMessageObservable, but it sends businessType and
                    // extInfo through sendBusinessView and reports through SendMessageCallback.
                    ShareOperator.ShareHelper.sendBusinessView($this, businessType, extInfo, shareId, resultCallback, operator);
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }
        });
        NullChecks.checkExpression(result, "@JvmDefault\n  fun sendHa\u2026rror(e)\n      }\n    }\n  }");
        return result;
    }
}

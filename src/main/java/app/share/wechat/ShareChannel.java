/*
 * Fills a WeChat share request builder from share data for text, image, webpage, mini program and
 * file shares, and supplies the default bitmap, compression, file and reporting steps those fills
 * use. ShareChannel declares the fill methods, and the static methods of ShareChannelDefaults hold
 * their bodies. Each static method takes the channel as its first argument, so an implementing
 * class forwards each interface method to its matching default. The fills that need a thumbnail
 * call back into the channel's decodeCoverBitmap and compressBitmap, so an implementor's versions
 * of those shape every such fill. Every default first asks PatchProxy for a result and returns
 * that result when it is anything other than the PatchProxyResult.class sentinel.
 */
package app.share.wechat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.kwai.kwaishare.wechat.WechatShareHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.third.ThirdShareCallback;
import app.layout.util.ShareFileUtil;
import ioutil.IoUtils;
import app.share.report.PerformanceStat;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;
import share.panel.ShareSdk;
import share.model.ShareModel;
import app.share6.BitmapUtil2;
import app.share6.ShareHandler;
import wechatsdk.WechatSdkSupport;
import wechat.share.WechatShareRequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareChannel extends ShareHandler, ThirdShareCallback {
    /**
     * Interface constant holding the single Companion object; Companion has no members besides
     * that instance.
     */
    @NotNull
    Companion instance = Companion.instance;

    /**
     * The fill defaults write fields of the builder they are given and return that same builder
     * unless PatchProxy supplies a result. Only the file fill declares IOException, because its
     * default writes the cover bitmap to a file.
     */
    @NotNull
    WechatShareRequestBuilder fillFileRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) throws IOException;

    @NotNull
    WechatShareRequestBuilder fillMiniProgramRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder);

    @NotNull
    WechatShareRequestBuilder fillWebpageRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder);

    @NotNull
    WechatShareRequestBuilder fillImageRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder);

    @NotNull
    WechatShareRequestBuilder fillTextRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder);

    /**
     * Default bodies for the ShareChannel methods, written as static helpers that receive the
     * channel explicitly; WechatShareBase forwards each of its channel methods to the matching
     * helper here.
     */
    final class ShareChannelDefaults {
        @NotNull
        public static WechatShareRequestBuilder fillMiniProgramRequest(@NotNull ShareChannel channel, @NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
            // Each method here passes its own string key to PatchProxy; a non-sentinel result is
            // cast and returned, and the body below is then skipped.
            Object patchResult = PatchProxy.applyThreeRefs(channel, shareData, requestBuilder, null, ShareChannelDefaults.class, "5");
            if (patchResult != PatchProxyResult.class) {
                return (WechatShareRequestBuilder) patchResult;
            }
            // Mini program share: the share url goes in as the webpage url, next to the mini
            // program id (userName) and path, with the title and the subtitle as description.
            requestBuilder.setWebpageUrl(shareData.mShareUrl);
            requestBuilder.userName = shareData.mAppId;
            requestBuilder.path = shareData.mSharePath;
            // miniProgramType is 2 when the configuration's miniProgramDebug flag is set and 0
            // otherwise; the flag is read on every call, so a change shows up in the next request
            // built.
            requestBuilder.miniProgramType = channel.getConfiguration().miniProgramDebug ? 2 : 0;
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mSubTitle);
            // The cover comes from the channel's decodeCoverBitmap, which WechatShareBase routes
            // to the handled picture bitmap; a null cover leaves the thumbnail unset.
            Bitmap bitmap = channel.decodeCoverBitmap(shareData);
            if (bitmap != null) {
                // The mini program thumbnail is allowed 131072 bytes (128 × 1024), twice the 65536
                // given to the image and webpage fills. A null result from compression skips
                // setThumbData, so whatever thumbnail the builder already had is kept.
                byte[] thumbData = channel.compressBitmap(bitmap, 131072);
                if (thumbData != null) {
                    requestBuilder.setThumbData(thumbData);
                }
            }
            return requestBuilder;
        }

        @NotNull
        public static WechatShareRequestBuilder fillTextRequest(@NotNull ShareChannel channel, @NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
            Object patchResult = PatchProxy.applyThreeRefs(channel, shareData, requestBuilder, null, ShareChannelDefaults.class, "1");
            if (patchResult != PatchProxyResult.class) {
                return (WechatShareRequestBuilder) patchResult;
            }
            // Text share: mShareMessage fills both extraText and the description, and mTitle is
            // the title. No bitmap is decoded, so this fill does no image work.
            requestBuilder.extraText = shareData.mShareMessage;
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mShareMessage);
            return requestBuilder;
        }

        @NotNull
        public static WechatShareRequestBuilder fillImageRequest(@NotNull ShareChannel channel, @NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
            Object patchResult = PatchProxy.applyThreeRefs(channel, shareData, requestBuilder, null, ShareChannelDefaults.class, "3");
            if (patchResult != PatchProxyResult.class) {
                return (WechatShareRequestBuilder) patchResult;
            }
            // Image share stores the share url in extraUrl, not through setWebpageUrl as the
            // webpage and mini program fills do; title and subtitle are set the same way as for a
            // webpage.
            requestBuilder.extraUrl = shareData.mShareUrl;
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mSubTitle);
            Bitmap bitmap = channel.decodeCoverBitmap(shareData);
            if (bitmap != null) {
                // Thumbnail limit of 65536 bytes (64 × 1024), with the same null skip as the other
                // fills.
                byte[] thumbData = channel.compressBitmap(bitmap, 65536);
                if (thumbData != null) {
                    requestBuilder.setThumbData(thumbData);
                }
            }
            return requestBuilder;
        }

        @NotNull
        public static WechatShareRequestBuilder fillWebpageRequest(@NotNull ShareChannel channel, @NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
            Object patchResult = PatchProxy.applyThreeRefs(channel, shareData, requestBuilder, null, ShareChannelDefaults.class, "2");
            if (patchResult != PatchProxyResult.class) {
                return (WechatShareRequestBuilder) patchResult;
            }
            // Webpage share matches the image fill except that the url goes through setWebpageUrl;
            // the description is the subtitle.
            requestBuilder.setWebpageUrl(shareData.mShareUrl);
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mSubTitle);
            Bitmap bitmap = channel.decodeCoverBitmap(shareData);
            if (bitmap != null) {
                byte[] thumbData = channel.compressBitmap(bitmap, 65536);
                if (thumbData != null) {
                    requestBuilder.setThumbData(thumbData);
                }
            }
            return requestBuilder;
        }

        @NotNull
        public static WechatShareRequestBuilder fillFileRequest(@NotNull ShareChannel channel, @NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) throws IOException {
            Object patchResult = PatchProxy.applyThreeRefs(channel, shareData, requestBuilder, null, ShareChannelDefaults.class, "4");
            if (patchResult != PatchProxyResult.class) {
                return (WechatShareRequestBuilder) patchResult;
            }
            // File share: the cover bitmap is compressed into a thumbnail and also written to a
            // file, whose location becomes extraName.
            Bitmap bitmap = channel.decodeCoverBitmap(shareData);
            String path = null;
            byte[] thumbData;
            if (bitmap != null) {
                // The thumbnail here is made by BitmapUtil2.cyclicCompress into a stream owned by
                // this method, not by channel.compressBitmap. An override of compressBitmap
                // therefore does not change the file thumbnail, but getCompressFormat does pick
                // its format.
                Object patchedThumb = PatchProxy.applyTwoRefs(channel, bitmap, null, ShareChannelDefaults.class, "6");
                if (patchedThumb != PatchProxyResult.class) {
                    thumbData = (byte[]) patchedThumb;
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    thumbData = BitmapUtil2.cyclicCompress(bitmap, stream, channel.getCompressFormat(bitmap), 65536);
                    IoUtils.closeQuietly(stream);
                }
            } else {
                thumbData = null;
                bitmap = null;
            }
            // The file is requested even when the bitmap is null. A path is derived only when a
            // file comes back; otherwise path stays null and extraName is left unset.
            File file = ShareHandler.ShareHandlerKt.saveBitmapToFile$default(channel, bitmap, 10485760, null, 2, null);
            if (file != null) {
                Object patchedPath = PatchProxy.applyTwoRefs(channel, file, null, ShareChannelDefaults.class, "7");
                if (patchedPath != PatchProxyResult.class) {
                    path = (String) patchedPath;
                } else if (ShareFileUtil.canUseFileProvider()) {
                    WechatSdkSupport.Companion support = WechatSdkSupport.Companion;
                    Object patchedSupport = PatchProxy.apply(support, WechatSdkSupport.Companion.class, "1");
                    // share a content uri when the installed WeChat is new enough, a plain file path otherwise
                    if (patchedSupport != PatchProxyResult.class ? ((Boolean) patchedSupport).booleanValue()
                            : WechatShareHelper.Companion.getSupportApi() >= 654314752) {
                        Object patchedUri = PatchProxy.applyTwoRefs(file, "com.tencent.mm", null, ShareFileUtil.class, "4");
                        Uri uri;
                        if (patchedUri != PatchProxyResult.class) {
                            uri = (Uri) patchedUri;
                        } else {
                            uri = ShareFileUtil.toUri(file);
                            // FLAG_GRANT_READ_URI_PERMISSION lets the named package read this
                            // content uri, which it could not open otherwise.
                            ShareSdk.INSTANCE.getContext().grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        // extraName receives the uri's string form, so the same field holds either
                        // a content uri or a plain file path depending on the branch taken.
                        path = uri.toString();
                    } else {
                        path = file.getAbsolutePath();
                    }
                } else {
                    path = file.getAbsolutePath();
                }
            }
            if (path != null) {
                requestBuilder.extraName = path;
            }
            if (thumbData != null) {
                requestBuilder.setThumbData(thumbData);
            }
            // Here the description is mShareMessage, as in the text fill, while the image and
            // webpage fills use the subtitle.
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mShareMessage);
            return requestBuilder;
        }

        /**
         * Backs decodeCoverBitmap in WechatShareBase, so the cover used by the fills is the result
         * of getHandledPicBitmap.
         */
        @Nullable
        public static Bitmap buildPreviewBitmap(@NotNull ShareChannel channel, @NotNull ShareModel.ShareData shareObject) {
            Object patchResult = PatchProxy.applyTwoRefs(channel, shareObject, null, ShareChannelDefaults.class, "9");
            if (patchResult != PatchProxyResult.class) {
                return (Bitmap) patchResult;
            }
            return ShareHandler.ShareHandlerKt.getHandledPicBitmap(channel, shareObject);
        }

        /**
         * Backs decodePicBitmap in WechatShareBase and returns the picture from getPicBitmap
         * rather than getHandledPicBitmap.
         */
        @Nullable
        public static Bitmap buildThumbnail(@NotNull ShareChannel channel, @NotNull ShareModel.ShareData shareObject) {
            Object patchResult = PatchProxy.applyTwoRefs(channel, shareObject, null, ShareChannelDefaults.class, "8");
            if (patchResult != PatchProxyResult.class) {
                return (Bitmap) patchResult;
            }
            return ShareHandler.ShareHandlerKt.getPicBitmap(channel, shareObject);
        }

        /**
         * Picks the compression format for a bitmap; fillFileRequest reaches it through the
         * channel when it calls cyclicCompress.
         */
        @NotNull
        public static Bitmap.CompressFormat getCompressFormat(@NotNull ShareChannel channel, @NotNull Bitmap bitmap) {
            Object patchResult = PatchProxy.applyTwoRefs(channel, bitmap, null, ShareChannelDefaults.class, "13");
            if (patchResult != PatchProxyResult.class) {
                return (Bitmap.CompressFormat) patchResult;
            }
            return ShareHandler.ShareHandlerKt.getCompressFormat(channel, bitmap);
        }

        /**
         * Forwards the processor, the possibly null bitmap and the share data to handlePic and
         * returns its bitmap, which may be null.
         */
        @Nullable
        public static Bitmap processPicture(@NotNull ShareChannel channel, @NotNull ShareImageProcessor receiver, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareObject) {
            Object patchResult = PatchProxy.applyFourRefs(channel, receiver, bitmap, shareObject, null, ShareChannelDefaults.class, "10");
            if (patchResult != PatchProxyResult.class) {
                return (Bitmap) patchResult;
            }
            return ShareHandler.ShareHandlerKt.handlePic(channel, receiver, bitmap, shareObject);
        }

        /**
         * For the void hooks, a true result from applyVoidTwoRefs means PatchProxy handled the
         * call, so the ThirdShareHelper step is skipped. This one reaches
         * ThirdShareHelper.onShareConfigReady.
         */
        public static void applyConfiguration(@NotNull ShareChannel channel, @NotNull ShareConfiguration conf) {
            if (PatchProxy.applyVoidTwoRefs(channel, conf, null, ShareChannelDefaults.class, "16")) {
                return;
            }
            ThirdShareCallback.ThirdShareHelper.onShareConfigReady(channel, conf);
        }

        /**
         * Called from WechatShareBase.onShareEnd and forwards to ThirdShareHelper.onShareEnd.
         */
        public static void recordSharePerformance(@NotNull ShareChannel channel, @NotNull PerformanceStat ksSharePerformanceStat) {
            if (PatchProxy.applyVoidTwoRefs(channel, ksSharePerformanceStat, null, ShareChannelDefaults.class, "15")) {
                return;
            }
            ThirdShareCallback.ThirdShareHelper.onShareEnd(channel, ksSharePerformanceStat);
        }

        /**
         * Called from WechatShareBase.onShareStart and forwards to ThirdShareHelper.onShareStart.
         */
        public static void recordShareStat(@NotNull ShareChannel channel, @NotNull PerformanceStat ksSharePerformanceStat) {
            if (PatchProxy.applyVoidTwoRefs(channel, ksSharePerformanceStat, null, ShareChannelDefaults.class, "14")) {
                return;
            }
            ThirdShareCallback.ThirdShareHelper.onShareStart(channel, ksSharePerformanceStat);
        }

        /**
         * May return null; the mini program, image and webpage fills each check for null before
         * calling setThumbData.
         */
        @Nullable
        public static byte[] compressBitmap(@NotNull ShareChannel channel, @Nullable Bitmap bitmap, int maxBytes) {
            Object patchResult = PatchProxy.applyObjectObjectInt(ShareChannelDefaults.class, "11", null, channel, bitmap, maxBytes);
            if (patchResult != PatchProxyResult.class) {
                return (byte[]) patchResult;
            }
            return ShareHandler.ShareHandlerKt.compressBitmap(channel, bitmap, maxBytes);
        }

        /**
         * Unlike the other defaults, this one asks PatchProxy.isSupport before applyFourRefs; when
         * isSupport is false, the ShareHandler helper runs directly. maxBytes is boxed to pass
         * through applyFourRefs.
         */
        @Nullable
        public static File saveBitmapToFile(@NotNull ShareChannel channel, @Nullable Bitmap bitmap, int maxBytes, @NotNull File parent) throws IOException {
            if (PatchProxy.isSupport(ShareChannelDefaults.class)) {
                Object patchResult = PatchProxy.applyFourRefs(channel, bitmap, maxBytes, parent, null, ShareChannelDefaults.class, "12");
                if (patchResult != PatchProxyResult.class) {
                    return (File) patchResult;
                }
            }
            return ShareHandler.ShareHandlerKt.saveBitmapToFile(channel, bitmap, maxBytes, parent);
        }
    }

    final class Companion {
        public static final Companion instance = new Companion();
    }
}

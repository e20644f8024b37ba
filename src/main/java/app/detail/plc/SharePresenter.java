/*
 * Prepares and starts the sharing of a post. On bind it subscribes to the post-detail publisher;
 * for each content it fills title, subTitle and coverUrl, logs a share-button impression and puts
 * a ShareClickListener on the share container. doBindView has to find the container first, or no
 * listener is attached. shareContent builds a JsShareParam from those fields with a "wechat" and a
 * "wechatMoments" channel option, then requests a share token from ForumApi. ShareResultConsumer
 * passes a non-empty token to SharePanelTokenHandler, and any other result, like an error through
 * ErrorConsumer, goes to SharePanelInvoker.
 */
package app.detail.plc;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.android.model.mix.CoverMeta;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.KLogger;

import java.net.URLDecoder;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.accessors.AccessorHolder;
import app.forum.ForumApi;
import kotlin.collections.CollectionsKt;
import app.content.model.AuthorInfo;
import app.content.model.Content;
import app.content.model.ContentDetail;
import app.content.model.VideoInfo;
import config.ImageConfig;
import image.ImageManager;
import imageurl.ImageUrlUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.melderio.player.MeldeRioPhotoLogger;
import kotlin.Unit;
import io.reactivex.Observable;
import plugin3.ServiceLocator;
import io.reactivex.functions.Consumer;
import response.ResponseMapper;
import app.share.params.ShareParams;
import app.sharehelper.ShareHelper;
import app.report.ReportInfo;
import com.facebook.common.util.UriUtil;

public final class SharePresenter extends MeldeRioBasePresenter {
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * Holds the first cover thumbnail url of the latest content, possibly rewritten to a jpg
     * variant. It is "" when there is none, and then shareContent sends an empty coverUrls array.
     */
    @NotNull
    public String coverUrl;
    /**
     * Set by doBindView; it stays null when the view is null or lacks the
     * share_action_item_container child.
     */
    @Nullable
    public ViewGroup shareContainer;
    /**
     * This class sets it only to "" in the constructor. shareContent reads it as the
     * "MeldeRioShareToken" token parameter.
     */
    @NotNull
    public String shareToken;
    /**
     * Built as '@' + author name + a fixed suffix on every content update.
     */
    @NotNull
    public String subTitle;
    /**
     * Holds the content text, or a fixed default title when the text is null or empty.
     */
    @NotNull
    public String title;

    /**
     * All text fields start as "", so shareContent can build a request before any content has
     * arrived.
     */
    public SharePresenter() {
        if (PatchProxy.applyVoid(this, SharePresenter.class, "1")) {
            return;
        }
        this.title = "";
        this.subTitle = "";
        this.coverUrl = "";
        this.shareToken = "";
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, SharePresenter.class, "3")) {
            return;
        }
        super.onBind();
        // If the publisher is null, nothing is subscribed and the share fields keep their initial
        // "" values.
        Observable postDetailObservable = getPostDetailPublisher();
        if (postDetailObservable != null) {
            // Each emitted content reruns the whole update, so the fields always reflect the
            // latest content, and the click listener is attached again.
            addDisposable(postDetailObservable.subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    Content content = (Content) obj;
                    if (!PatchProxy.applyVoidOneRefs(content, this, getClass(), "1")) {
                        SharePresenter sharePresenter = SharePresenter.this;
                        ContentDetail contentDetail = content.getMContentDetail();
                        String mContentText;
                        if (contentDetail == null) {
                            mContentText = null;
                        } else {
                            mContentText = contentDetail.getMContentText();
                        }
                        String defaultTitle = "\u53d1\u73b0\u4e00\u4e2a\u6709\u8da3\u7684\u5185\u5bb9\uff0c\u4e00\u8d77\u6765\u770b\u770b\uff01";
                        boolean useDefaultTitle = false;
                        // Null or empty content text selects the default title. Otherwise the text
                        // is read again from the detail, with "" as a guard against null.
                        if (mContentText == null || mContentText.length() == 0) {
                            useDefaultTitle = true;
                        }
                        String empty = "";
                        if (useDefaultTitle) {
                            mContentText = defaultTitle;
                        } else {
                            ContentDetail contentDetail2 = content.getMContentDetail();
                            if (contentDetail2 != null) {
                                mContentText = contentDetail2.getMContentText();
                                if (mContentText == null) {
                                    mContentText = empty;
                                }
                            } else {
                                mContentText = empty;
                            }
                        }
                        sharePresenter.title = mContentText;
                        SharePresenter sharePresenter3 = SharePresenter.this;
                        StringBuilder sb = new StringBuilder();
                        sb.append('@');
                        AuthorInfo authorInfo = content.getMAuthorInfo();
                        // A missing author appends the text "null", because StringBuilder appends
                        // null that way. For example, author name "abc" yields "@abc" followed by
                        // the fixed suffix.
                        sb.append(authorInfo == null ? null : authorInfo.getMName());
                        sb.append("\u7684\u5185\u5bb9");
                        sharePresenter3.subTitle = sb.toString();
                        ContentDetail contentDetail3 = content.getMContentDetail();
                        // CoverMeta is taken from the entity's service accessor. Any missing link
                        // along content detail, video, feed view or entity leaves it null, and
                        // then the cover url is "".
                        CoverMeta meta = null;
                        if (contentDetail3 != null) {
                            VideoInfo video = contentDetail3.getMVideo();
                            if (video != null) {
                                QPhoto mFeedView = video.getMFeedView();
                                if (mFeedView != null) {
                                    AccessorHolder entity = mFeedView.getEntity();
                                    if (entity != null) {
                                        meta = entity.getService(CoverMeta.class);
                                    }
                                }
                            }
                        }
                        SharePresenter sharePresenter2 = SharePresenter.this;
                        String coverUrl = null;
                        if (meta != null) {
                            CDNUrl[] cDNUrlArr = meta.mCoverThumbnailUrls;
                            // Only the first thumbnail is used. An empty array, or a null first
                            // entry, leaves the cover url as "".
                            if (cDNUrlArr != null && cDNUrlArr.length > 0) {
                                CDNUrl cDNUrl = cDNUrlArr[0];
                                if (cDNUrl != null) {
                                    coverUrl = cDNUrl.mUrl;
                                }
                            }
                        }
                        if (coverUrl == null) {
                            coverUrl = empty;
                        }
                        // Rewrites a kvif cover url to its jpg variant when the image config asks for it
                        ImageConfig imageConfig = ImageManager.config;
                        // A patch result for ImageManager can replace the converted url entirely.
                        Object patchResult = PatchProxy.applyOneRefs(coverUrl, null, ImageManager.class, "19");
                        if (patchResult != PatchProxyResult.class) {
                            coverUrl = (String) patchResult;
                        } else {
                            ImageConfig currentConfig = ImageManager.config;
                            // Conversion is attempted only when a config exists and
                            // kvifToJpgEnabled is set. An empty url or a non-network uri is left
                            // unchanged.
                            if (currentConfig != null && currentConfig.kvifToJpgEnabled) {
                                String[] urlParts = ImageUrlUtils.URL_PARTS;
                                Object urlPatchResult = PatchProxy.applyOneRefs(coverUrl, null, ImageUrlUtils.class, "29");
                                if (urlPatchResult != PatchProxyResult.class) {
                                    coverUrl = (String) urlPatchResult;
                                } else if (!coverUrl.isEmpty()) {
                                    Uri uri = Uri.parse(coverUrl);
                                    if (UriUtil.isNetworkUri(uri)) {
                                        String extension = "";
                                        String lastPathSegment = uri.getLastPathSegment();
                                        if (lastPathSegment != null) {
                                            // The extension is whatever follows the last dot in
                                            // the last path segment. For example, ".../a/b.kvif"
                                            // gives "kvif", and a segment with no dot gives "".
                                            int lastIndexOf = lastPathSegment.lastIndexOf(".");
                                            if (lastIndexOf >= 0) {
                                                extension = lastPathSegment.substring(lastIndexOf + 1);
                                            }
                                        }
                                        // The match is case-insensitive. Urls that ImageUrlUtils
                                        // reports as already converted are left as they are.
                                        if (extension.equalsIgnoreCase("kvif") && !ImageUrlUtils.isConverted(uri)) {
                                            Uri.Builder uriBuilder = new Uri.Builder();
                                            uriBuilder.scheme(uri.getScheme()).authority(uri.getAuthority())
                                                    .query(uri.getQuery()).fragment(uri.getFragment());
                                            // The rebuilt url keeps scheme, authority, query and
                                            // fragment, and only the path gets ".krtimg.jpg"
                                            // appended. For example, /x/b.kvif becomes
                                            // /x/b.kvif.krtimg.jpg. The built string is
                                            // URL-decoded before it is stored.
                                            uriBuilder.path(uri.getPath() + ".krtimg.jpg");
                                            coverUrl = URLDecoder.decode(uriBuilder.build().toString());
                                        }
                                    }
                                }
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(coverUrl, "forceConvertKvifToJpgUrl\u2026Urls?.get(0)?.mUrl ?: \"\")");
                        sharePresenter2.coverUrl = coverUrl;
                        SharePresenter presenter = SharePresenter.this;
                        Objects.requireNonNull(presenter);
                        // This setup runs only after all three fields are set and needs an
                        // activity. The activity is cast to GifshowActivity to read page2, so an
                        // activity of another type throws ClassCastException.
                        if (!PatchProxy.applyVoid(presenter, SharePresenter.class, "4")) {
                            Activity activity = presenter.getActivity();
                            if (activity != null) {
                                MeldeRioPhotoLogger logger = MeldeRioPhotoLogger.INSTANCE;
                                String page2 = ((GifshowActivity) activity).getPage2();
                                Intrinsics.checkNotNullExpressionValue(page2, "activity as GifshowActivity).page2");
                                // Logs a "share" button impression for the current page.
                                MeldeRioPhotoLogger.reportButtonShowWithDefaults(logger, activity, page2, "share", null, 8, null);
                                ViewGroup group = presenter.shareContainer;
                                if (group != null) {
                                    // setOnClickListener replaces the previous listener, so each
                                    // content update leaves one listener built with this activity
                                    // and presenter.
                                    group.setOnClickListener(new ShareClickListener(activity, presenter));
                                }
                            }
                        }
                    }
                }
            }));
        }
    }

    public final void shareContent() {
        if (PatchProxy.applyVoid(this, SharePresenter.class, "5")) {
            return;
        }
        // Without an activity, nothing is built and no request is sent.
        final Activity activity = getActivity();
        if (activity != null) {
            // A patch result can supply the whole share request instead of the one built below;
            // the token request still follows.
            Object patchResult = PatchProxy.apply(this, SharePresenter.class, "8");
            ShareParams.JsShareParam shareRequest;
            if (patchResult != PatchProxyResult.class) {
                shareRequest = (ShareParams.JsShareParam) patchResult;
            } else {
                // The same JsonObject serves as transient params, init token-store params and
                // request token-store params. These are shared references, so any change to one
                // shows in all three.
                JsonObject tokenParams = new JsonObject();
                tokenParams.addProperty("shareObjectId", getPostId());
                tokenParams.addProperty("subBiz", "KQ_PHOTO");
                tokenParams.addProperty("photoId", getPhotoId());
                tokenParams.addProperty("MeldeRioShareToken", this.shareToken);
                shareRequest = new ShareParams.JsShareParam();
                shareRequest.mSubBiz = "KQ_PHOTO";
                shareRequest.mShareObjectId = getPostId();
                // The request always asks for the share panel to be shown.
                shareRequest.mShowSharePanel = true;
                ShareParams.ShareInitConfig initConfig = new ShareParams.ShareInitConfig();
                initConfig.mInitExtTransientParams = tokenParams;
                initConfig.mInitExtTokenStoreParams = tokenParams;
                shareRequest.mShareInitConfig = initConfig;
                shareRequest.mTokenStoreParams = tokenParams;
                // A failure while building the log params is only logged, and the request goes on
                // without mLogParams.
                try {
                    JsonObject logParams = new JsonObject();
                    logParams.addProperty("expTag", getExpTag());
                    shareRequest.mLogParams = logParams.toString();
                } catch (Exception e) {
                    KLogger.b("MeldeRioPlayerSharePresenter", "logParams transform error");
                }
                // Channel options go at index 0 for "wechat" and index 1 for "wechatMoments". Both
                // carry the same title and subTitle, and both send an empty coverUrls array rather
                // than [""] when no cover url is known.
                ShareParams.ChannelOption[] channelOptions = new ShareParams.ChannelOption[2];
                ShareParams.ChannelOption wechatOption = new ShareParams.ChannelOption();
                wechatOption.mShareChannel = "wechat";
                wechatOption.mShareMode = "app";
                JsonObject wechatConfig = new JsonObject();
                wechatConfig.addProperty("title", this.title);
                wechatConfig.addProperty("subTitle", this.subTitle);
                wechatOption.mConfig = wechatConfig;
                JsonObject wechatForceConfig = new JsonObject();
                JsonArray wechatCoverUrls = new JsonArray();
                if (this.coverUrl.length() > 0) {
                    wechatCoverUrls.add(this.coverUrl);
                }
                Unit unit = Unit.INSTANCE;
                wechatForceConfig.add("coverUrls", wechatCoverUrls);
                wechatOption.mForceConfig = wechatForceConfig;
                channelOptions[0] = wechatOption;
                ShareParams.ChannelOption momentsOption = new ShareParams.ChannelOption();
                momentsOption.mShareChannel = "wechatMoments";
                momentsOption.mShareMode = "app";
                JsonObject momentsConfig = new JsonObject();
                momentsConfig.addProperty("title", this.title);
                momentsConfig.addProperty("subTitle", this.subTitle);
                momentsOption.mConfig = momentsConfig;
                JsonObject momentsForceConfig = new JsonObject();
                JsonArray momentsCoverUrls = new JsonArray();
                if (this.coverUrl.length() > 0) {
                    momentsCoverUrls.add(this.coverUrl);
                }
                momentsForceConfig.add("coverUrls", momentsCoverUrls);
                momentsOption.mForceConfig = momentsForceConfig;
                channelOptions[1] = momentsOption;
                shareRequest.mChannelOptionList = CollectionsKt.listOf(channelOptions);
            }
            // tokenHandler and panelInvoker share the same report info and ShareHelper, so
            // whichever path runs uses the same share run. ShareFailureCallback reports a -1
            // result code.
            ReportInfo shareReportInfo = new ReportInfo();
            ShareHelper panelRunner = new ShareHelper(shareRequest, new ShareFailureCallback());
            SharePanelTokenHandler tokenHandler = new SharePanelTokenHandler(activity, shareRequest, shareReportInfo, panelRunner);
            SharePanelInvoker panelInvoker = new SharePanelInvoker(activity, shareRequest, shareReportInfo, panelRunner, this);
            // The token request is made only when the patch hook does not take it, in which case
            // the hook receives both handlers.
            if (!PatchProxy.applyVoidTwoRefs(tokenHandler, panelInvoker, this, SharePresenter.class, "6")) {
                try {
                    // The request body is {"biz":"CONTENT","resourceId":<post id>}.
                    JsonObject shareContentRequestParams = new JsonObject();
                    shareContentRequestParams.addProperty("biz", "CONTENT");
                    shareContentRequestParams.addProperty("resourceId", getPostId());
                    ForumApi forumApi = (ForumApi) ServiceLocator.get(2023987819);
                    String requestJson = shareContentRequestParams.toString();
                    Intrinsics.checkNotNullExpressionValue(requestJson, "jsonObject.toString()");
                    // A result with a non-empty token goes to tokenHandler. Any other result, or
                    // an error, goes to panelInvoker. The subscription is tied to the presenter
                    // through addDisposable.
                    addDisposable(forumApi.getShareToken(requestJson)
                            .map(new ResponseMapper<>())
                            .subscribe(new ShareResultConsumer(tokenHandler, panelInvoker), new ErrorConsumer(panelInvoker)));
                } catch (Exception e) {
                    // An exception while building or subscribing is only logged, so neither
                    // handler runs and no panel is shown.
                    KLogger.d("MeldeRioPlayerSharePresenter", String.valueOf(e.getMessage()));
                }
            }
        }
    }

    @Override
    public void doBindView(@Nullable View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SharePresenter.class, "2")) {
            return;
        }
        // A null view leaves the container null, and onBind then attaches no click listener.
        this.shareContainer = view == null ? null : (ViewGroup) view.findViewById(R.id.share_action_item_container);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

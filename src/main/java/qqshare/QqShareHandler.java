package qqshare;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareManager;
import app.log5.ShareTask;
import app.share7.SystemShareRequest;

import appcontext.AppContextHolder;

import com.kwai.ksquan.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "qq" platform: shares to QQ friends. Type 1 hands a system share request to the "more"
 * platform. Type 2 sends a QqShareRequest through the QQ SDK: flag 2 as a web page (summary and
 * target url required), flag 3 as a local image. Any other task only gets onStart, as with the
 * WeChat handlers.
 */
public final class QqShareHandler extends QqShareHelper implements ShareListener {

    /**
     * The value doShareWithDefaults passes on as shareToQq: this handler shares to QQ.
     */
    @Override
    public boolean isQzoneDefault() {
        return true;
    }

    @Override
    public void execute(@NotNull ShareTask shareRequest) {
        Intrinsics.checkNotNullParameter(shareRequest, "shareRequest");
        Bundle params = null;
        switch (shareRequest.getType()) {
            case 1: {
                ShareListener platform = ShareManager.companion.getInstance().getPlatform("more");
                if ((shareRequest instanceof SystemShareRequest) && platform != null) {
                    platform.execute(shareRequest);
                    return;
                }
                break;
            }
            case 2:
                if (shareRequest instanceof QqShareRequest) {
                    params = createParams((QqShareRequest) shareRequest);
                }
                break;
            default:
                break;
        }
        if (params != null) {
            doShareWithDefaults(this, (QqShareRequest) shareRequest, params, false, 4, null);
            return;
        }
        ShareCallback callback = shareRequest.getCallback();
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * The SDK's share bundle, with the keys app.qqshare.ShareChannel.ShareBundles writes; null when
     * the flag is not shared here or the request lacks what it needs.
     */
    @Nullable
    public Bundle createParams(@NotNull QqShareRequest request) {
        Bundle params = new Bundle();
        switch (request.getFlags()) {
            case 2:
                if (!hasRequiredParams(request)) {
                    return null;
                }
                params.putInt("req_type", 1);
                // ShareImageService fills the title into the request's summary field, the subtitle into its
                // imageUrl field and the image URL into its appName field.
                params.putString("title", request.getSummary());
                params.putString("summary", request.getImageUrl());
                params.putString("targetUrl", request.getTargetUrl());
                if (request.getAppName() != null && request.getAppName().length() > 0) {
                    params.putString("imageUrl", request.getAppName());
                }
                break;
            case 3:
                if (!hasLocalFile(request)) {
                    return null;
                }
                // 5 is the SDK's image share type.
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", request.getFilePath());
                break;
            default:
                return null;
        }
        params.putString("appName", AppContextHolder.getAppContext().getString(R.string.app_name));
        return params;
    }
}

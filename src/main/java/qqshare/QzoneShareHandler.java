package qqshare;

import android.os.Bundle;

import java.util.ArrayList;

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
 * The "qzone" platform: shares to Qzone. Type 1 hands a system share request to the "more"
 * platform. Type 2 sends a QqShareRequest with flag 2 (a card: summary and target url required)
 * through the QQ SDK, its images as a list. Any other task only gets onStart.
 */
public final class QzoneShareHandler extends QqShareHelper implements ShareListener {

    /**
     * The value doShareWithDefaults passes on as shareToQq: this handler shares to Qzone.
     */
    @Override
    public boolean isQzoneDefault() {
        return false;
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
     * The SDK's share bundle with the keys app.qqshare.ShareChannel.ShareBundles writes in list
     * mode; null unless the request is a card with its summary and target url.
     */
    @Nullable
    public Bundle createParams(@NotNull QqShareRequest request) {
        if (request.getFlags() != 2 || !hasRequiredParams(request)) {
            return null;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // ShareImageService fills the title into the request's summary field, the subtitle into its imageUrl
        // field and, when it does not fill the image list, the image URL into its appName field.
        params.putString("title", request.getSummary());
        params.putString("summary", request.getImageUrl());
        params.putString("targetUrl", request.getTargetUrl());
        ArrayList<String> images = request.getImageUrls();
        if (images == null) {
            images = new ArrayList<>();
            if (request.getAppName() != null && request.getAppName().length() > 0) {
                images.add(request.getAppName());
            } else if (hasLocalFile(request)) {
                images.add(request.getFilePath());
            }
        }
        params.putStringArrayList("imageUrl", images);
        params.putString("appName", AppContextHolder.getAppContext().getString(R.string.app_name));
        return params;
    }
}

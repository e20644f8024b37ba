package com.kwai.component.welvilio.web;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.User;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.ui2.TunaLogger;
import app.welvilio.WelviLioParams;

/**
 * Opens the fans group web page: full screen in WelviLioV2WebActivity, or as a bottom panel.
 * The page's address comes from the switch config.
 */
public final class WelviLioWebHelper {
    public static final WelviLioWebHelper INSTANCE = new WelviLioWebHelper();

    public static void open(WelviLioParams params) {
        GifshowActivity activity = params.getActivity();
        if (activity == null) {
            return;
        }
        if (params.isHalf()) {
            String url = buildUrl(buildBaseUrl(params), params);
            INSTANCE.openPanel(activity, url, WelviLioParams.getHalfDialogHeight(params.getSource(), false), 0f, url, params);
            return;
        }
        Intent intent = new Intent(activity, WelviLioV2WebActivity.class);
        intent.putExtra("KEY_FANS_GROUP_PARAMS", params);
        activity.startActivity(intent);
    }

    public void openPanel(GifshowActivity activity, String url, int height, float topRadius, String tag, WelviLioParams params) {
        WelviLioDialogFragment fragment = new WelviLioDialogFragment();
        fragment.setWelviLioParams(params);
        fragment.cornerRadius = topRadius;
        fragment.setDialogHeight(height);
        fragment.mContentProvider = () -> {
            KwaiYodaWebViewFragment webViewFragment = new KwaiYodaWebViewFragment();
            webViewFragment.setArguments(KwaiYodaWebViewActivity.intentBuilder(activity, url).build().getExtras());
            return webViewFragment;
        };
        fragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * True when the params name no author, so the page cannot be shown.
     */
    public static boolean checkParamsAuthId(WelviLioParams params) {
        User author = params != null ? params.getAuthorUser() : null;
        return author == null || TextUtils.isEmpty(author.getId());
    }

    public static void reportInvalidParams(WelviLioParams params) {
        TunaLogger.logTunaTagged("WelviLioWebHelper", () -> "invalid params, source: " + params.getSource()
                + ", author: " + params.getAuthorUser());
    }

    public static String buildBaseUrl(WelviLioParams params) {
        String key = params.isWelviLioPageV2() ? "fansGroupSuperPageUrl" : "fansGroupPageUrl";
        return SwitchConfigManager.getInstance().getStringValue(key, "");
    }

    public static String buildUrl(String baseUrl, WelviLioParams params) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("authorId", params.getAuthorUser().getId())
                .appendQueryParameter("source", String.valueOf(params.getSource().getType()))
                .appendQueryParameter("isMember", String.valueOf(params.isHasJoinedWelviLio()))
                .appendQueryParameter("tabStatus", String.valueOf(params.getTabStatus()));
        if (!TextUtils.isEmpty(params.getLiveStreamId())) {
            builder.appendQueryParameter("liveStreamId", params.getLiveStreamId());
        }
        if (!TextUtils.isEmpty(params.getShareId())) {
            builder.appendQueryParameter("shareId", params.getShareId());
        }
        return builder.build().toString();
    }
}

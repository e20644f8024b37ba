/*
 * Turns a page's share request into either a visible share panel or a direct share. Missing share
 * parameters become empty strings, and mShowSharePanel picks the path. Both paths build a
 * ShareConfiguration from the same parameters and hand it to a SharePanelManager with a "report"
 * platform; the panel path also adds a fans section and an IM row.
 */
package app.share;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.widget.ForwardFansSectionFragment;

import app.share.im.KsGarneVioHelper;
import app.share.params.ShareParams;

import app.report.ReportInfo;

import app.reportplatform.ReportPlatform;

import app.share.operation.ShareErrorHandler2;

import app.sharehelper.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;

import share.panel.ShareConfiguration;
import sharemodel.ImShareItem;
import shareoperation.ShareOperationListener;
import share.panel.ShareConfigurationBuilder;
import share.panel.SharePanelManager;

import com.google.gson.JsonObject;

public final class ShareDispatcher {
    @NotNull
    public static final ShareDispatcher instance = new ShareDispatcher();

    /**
     * Default-argument bridge: it always passes null for the JSON object, and mask and obj are not
     * read.
     */
    public static void showSharePanelDefault(ShareDispatcher shareDispatcher, Activity activity, ShareParams.JsShareParam shareParam, ReportInfo reportInfo, ShareHelper shareHelper, JsonObject jsonObject, int mask, Object obj) {
        shareDispatcher.showSharePanel(activity, shareParam, reportInfo, shareHelper, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void showSharePanel(@NotNull Activity activity, @Nullable ShareParams.JsShareParam shareParam, @Nullable ReportInfo reportInfo, @NotNull ShareHelper shareHelper, @Nullable JsonObject jsonObject) {
        // PatchProxy is consulted only when it reports support for this class; a true result skips
        // the method.
        if (PatchProxy.isSupport(ShareDispatcher.class) && PatchProxy.applyVoid(new Object[]{activity, shareParam, reportInfo, shareHelper, jsonObject}, this, ShareDispatcher.class, "2"))
            return;

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(shareHelper, "shareHelper");

        // A null shareParam yields subBiz, shareObjectId and actionUrl all equal to "", and
        // showPanel false, so the direct-share path runs.
        String subBiz = shareParam != null ? shareParam.mSubBiz : null;
        if (subBiz == null) {
            subBiz = "";
        }
        String shareObjectId = shareParam != null ? shareParam.mShareObjectId : null;
        if (shareObjectId == null) {
            shareObjectId = "";
        }
        boolean showPanel = shareParam != null && shareParam.mShowSharePanel;
        String actionUrl = shareParam != null ? shareParam.mActionUrl : null;
        if (actionUrl == null) {
            actionUrl = "";
        }

        if (showPanel) {
            // On this path the activity must be a GifshowActivity, otherwise the cast throws
            // ClassCastException.
            GifshowActivity gifshowActivity = (GifshowActivity) activity;

            // The panel builder gets a forward-to-fans section fragment, created with argument 2;
            // the direct path passes null there.
            ShareConfigurationBuilder shareConfigurationBuilder = new ShareConfigurationBuilder(gifshowActivity, subBiz, shareObjectId, ForwardFansSectionFragment.Companion.newInstance(gifshowActivity, 2));

            shareConfigurationBuilder.setResourceType(StringUtils.emptyIfNull(shareParam != null ? shareParam.mShareResourceType : null));
            shareConfigurationBuilder.setShareContent(StringUtils.emptyIfNull(shareParam != null ? shareParam.mShareContent : null));
            shareConfigurationBuilder.setJsShareParam(shareParam);
            shareConfigurationBuilder.setShareDataMiddleware(shareHelper.getShareDataMiddleware());
            // Each call creates its own ShareErrorHandler2 as the result consumer.
            shareConfigurationBuilder.setResultConsumer(new ShareErrorHandler2());

            if (jsonObject != null) {
                // Extra transient parameters are applied only when a JSON object was supplied.
                shareConfigurationBuilder.withInitExtTransientParams(jsonObject);
            }
            ShareConfiguration configuration = shareConfigurationBuilder.build();

            SharePanelManager sharePanelManager = new SharePanelManager(configuration, shareHelper);

            // The panel's IM row: its placeholder items and the "im" share actions.
            KsGarneVioHelper<ShareConfiguration> imHelper = new KsGarneVioHelper<>(
                    conf -> new ImShareItem(null, conf.getShareContent(), conf.getSubjectId()), new ShareOperationListener<>());
            // The same helper serves as the panel handler and as the "im" platform, so the row and
            // the IM share actions share one instance.
            sharePanelManager.panelHandler = imHelper;
            sharePanelManager.registerPlatform("im", imHelper);

            // A null reportInfo passes a null report URL to the report platform.
            sharePanelManager.registerPlatform("report", new ReportPlatform(activity, reportInfo != null ? reportInfo.getReportUrl() : null));

            sharePanelManager.showSharePanel();
        } else {
            // Built against the plain activity, so no cast is needed when the panel is not shown.
            ShareConfigurationBuilder shareConfigurationBuilder = new ShareConfigurationBuilder(activity, subBiz, shareObjectId, null);

            shareConfigurationBuilder.setResourceType(StringUtils.emptyIfNull(shareParam != null ? shareParam.mShareResourceType : null));
            shareConfigurationBuilder.setShareContent(StringUtils.emptyIfNull(shareParam != null ? shareParam.mShareContent : null));
            shareConfigurationBuilder.setJsShareParam(shareParam);
            shareConfigurationBuilder.setShareDataMiddleware(shareHelper.getShareDataMiddleware());


            shareConfigurationBuilder.setResultConsumer(new ShareErrorHandler2());

            if (jsonObject != null) {
                shareConfigurationBuilder.withInitExtTransientParams(jsonObject);
            }
            ShareConfiguration configuration = shareConfigurationBuilder.build();

            SharePanelManager sharePanelManager = new SharePanelManager(configuration, shareHelper);

            sharePanelManager.registerPlatform("report", new ReportPlatform(activity, reportInfo != null ? reportInfo.getReportUrl() : null));

            // Shares straight to the target named by actionUrl without showing the panel; with no
            // action URL this is "".
            sharePanelManager.shareDirect(actionUrl);
        }
    }
}

/*
 * Fills a share client log for a screenshot share. It uses the photo, author, experiment and page
 * fields captured at construction, plus the sub-business from the share configuration. It fixes
 * the share type and content codes, adds a share_with_sdk flag to the extra JSON, and picks a
 * share source from the page and source types. Nothing is done when the share finishes.
 */
package app.share.screenshot;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import com.kuaishou.proto.ds.nano.DSUserShareClientLog;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import log.LogManager;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import share.panel.ShareConfiguration;

import sharing.BaseShareLogger;

import util.text2.StringUtils;

public class ScreenShotShareLogger extends BaseShareLogger<ShareConfiguration> {
    public String authorId;
    public String expTag;
    public BaseFeed feed;
    public String pageType;
    public String photoId;
    public String sourceType;

    public ScreenShotShareLogger(BaseFeed feed, String photoId, String authorId, String expTag, String pageType, String sourceType) {
        // If PatchProxy.applyVoid returns true here, every field stays null. fillClientLog then
        // writes empty strings for the string fields and picks share source 6.
        if (PatchProxy.isSupport(ScreenShotShareLogger.class) && PatchProxy.applyVoid(new Object[]{feed, photoId, authorId, expTag, pageType, sourceType}, this, ScreenShotShareLogger.class, "1")) {
            return;
        }
        this.feed = feed;
        this.photoId = photoId;
        this.authorId = authorId;
        this.expTag = expTag;
        this.pageType = pageType;
        this.sourceType = sourceType;
    }

    @Override // sharing.BaseShareLogger
    public void fillClientLog(@NotNull ShareConfiguration shareConfiguration, @NotNull DSUserShareClientLog dSUserShareClientLog) {
        if (PatchProxy.applyVoidTwoRefs(shareConfiguration, dSUserShareClientLog, this, ScreenShotShareLogger.class, "2")) {
            return;
        }
        // These are fixed codes, set the same way for every screenshot share regardless of the
        // configuration.
        dSUserShareClientLog.shareType = 7;
        dSUserShareClientLog.shareContent = 9;
        // nullToEmpty turns missing ids into empty strings, so the log never receives null for
        // these.
        dSUserShareClientLog.photoId = StringUtils.nullToEmpty(this.photoId);
        dSUserShareClientLog.authorId = StringUtils.nullToEmpty(this.authorId);
        dSUserShareClientLog.expTag = StringUtils.nullToEmpty(this.expTag);
        dSUserShareClientLog.kpn = AppContextHolder.kpn;
        dSUserShareClientLog.subBiz = StringUtils.nullToEmpty(shareConfiguration.getSubBiz());
        // Existing extraInfo JSON is kept and extended, or a new object is started when it is
        // empty. If the existing text is not valid JSON, the error is logged and extraInfo stays
        // unchanged.
        try {
            JSONObject emptyJSON = StringUtils.isEmpty(dSUserShareClientLog.extraInfo) ? new JSONObject() : new JSONObject(dSUserShareClientLog.extraInfo);
            emptyJSON.put("share_with_sdk", 1);
            dSUserShareClientLog.extraInfo = emptyJSON.toString();
        } catch (Exception e) {
            LogManager.getInstance().log("ScreenShotShareListener", e.getMessage());
        }
        // pageType is checked first. For example, pageType "photo" with sourceType "LIVE_ANCHOR"
        // gives 2. Only a non-photo page with "LIVE_ANCHOR" gives 5, and anything else gives 6.
        if ("photo".equals(this.pageType)) {
            dSUserShareClientLog.shareSource = 2;
        } else if ("LIVE_ANCHOR".equals(this.sourceType)) {
            dSUserShareClientLog.shareSource = 5;
        } else {
            dSUserShareClientLog.shareSource = 6;
        }
    }

    @Override // sharing.BaseShareLogger
    public void onShareFinished(@NonNull ShareConfiguration shareConfiguration, @NonNull DSUserShareClientLog dSUserShareClientLog, boolean success) {
    }
}

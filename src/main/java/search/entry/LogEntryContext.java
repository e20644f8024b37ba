/*
 * Carries the logging context of a search entry point: page, content package, log type, extra
 * params, common params, photo and feed context. SearchEntryLogUtil reads this context to build
 * click and show events.
 */
package search.entry;

import app.log.PageLogContext;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.CommonParams;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.google.gson.JsonObject;

public class LogEntryContext {
    public String sourceName;

    public PageLogContext logPage;
    public ClientContent.ContentPackage contentPackage;

    /**
     * Zero means unset, and the log methods then fall back to their own default type.
     */
    public int logType;

    public JsonObject params;

    public CommonParams commonParams;

    public QPhoto photo;

    public FeedLogCtx feedLogCtx;

    public LogEntryContext() {
        if (PatchProxy.applyVoid(this, LogEntryContext.class, "1")) {
            return;
        }
        this.logType = 0;
    }

    public String getPageName() {
        Object apply = PatchProxy.apply(this, LogEntryContext.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        PageLogContext pageLogContext = this.logPage;
        // Returns an empty string, not null, when there is no page or the page has no params.
        return (pageLogContext == null || pageLogContext.getParams() == null) ? "" : this.logPage.getParams();
    }

    public String getPhotoId() {
        return this.photo == null ? null : this.photo.getPhotoId();
    }

    public String getUserId() {
        // Returns null when no photo is attached or the photo has no user.
        return this.photo == null || this.photo.getUser() == null ? null : this.photo.getUser().mId;
    }
}

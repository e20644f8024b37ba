/*
 * Represents one web container session. Construction gives it a random UUID, reads the
 * cookie-report switch from the shared SessionSwitchManager, builds a SessionLogger from both, and
 * registers the session in SessionManager's bounded session map. endSession later marks the logger
 * ended and flushes it with the given end source. The map registration is what lets
 * SessionSwitchManager find live sessions when sampling rules change.
 */
package app.webview.session;

import com.kwai.robust.PatchProxy;
import he2.Logger2;
import java.util.UUID;
import yoda.cache.CacheConfigManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.analytics.SessionLogger;

public final class ContainerSession {
    public static final SessionCompanion instance = new SessionCompanion();
    public boolean switchWebViewCookieReport;
    @Nullable
    public CacheConfigManager.CacheConfig lifecycleCallback;
    public boolean switchCookieReport;

    @NotNull
    public String sessionId;

    @NotNull
    public SessionLogger sessionLogger;

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @NotNull
    public final SessionLogger getSessionLogger() {
        return this.sessionLogger;
    }

    public ContainerSession() {
        if (PatchProxy.applyVoid(this, ContainerSession.class, "3")) {
            return;
        }
        // The true default is replaced by the switch manager's value two lines down; the logger
        // built next receives that boolean as it stands now, so a later switch change does not
        // reach this session's logger through this field.
        this.switchWebViewCookieReport = true;
        this.sessionId = UUID.randomUUID().toString();
        SessionManager manager = SessionManager.instance;
        this.switchWebViewCookieReport = manager.getSwitchManager().cookieReportEnabled;
        this.sessionLogger = new SessionLogger(this.sessionId, this.switchWebViewCookieReport);
        // register the session unless a patch handles it
        if (!PatchProxy.applyVoidOneRefs(this, manager, SessionManager.class, "2") && getSessionId().length() != 0) {
            SessionManager.sessionMap.put(getSessionId(), this);
        }
        Logger2.info("ContainerSession", "-- init, " + this.sessionId + ", switchWebViewCookieReport:" + this.switchWebViewCookieReport);
    }

    public final void endSession(@Nullable String endActionSource) {
        if (PatchProxy.applyVoidOneRefs(endActionSource, this, ContainerSession.class, "2")) {
            return;
        }
        this.switchCookieReport = true;
        SessionLogger logger = this.sessionLogger;
        if (!PatchProxy.applyVoidOneRefs(endActionSource, logger, SessionLogger.class, "21")) {
            Logger2.info("SessionLogger", "endSession, sessionId:" + logger.sessionId + "\uff0c endActionSource\uff1a" + endActionSource);
            // SessionSwitchManager.notifyMatchedSessions skips loggers with timerDisabled set, so
            // an ended session gets no further sample-rate pushes.
            logger.timerDisabled = true;
            logger.pageInfo.endAction = endActionSource;
            logger.flush();
        }
    }

    public static final class SessionCompanion {
        public SessionCompanion() {
        }
    }
}

/*
 * Reads two comment-panel flags once, at class initialization: one from AbTestManager, one from
 * SwitchConfigManager with false as its default.
 */
package app.comment5;

import com.kwai.framework.abtest.AbTestManager;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class CommentFlags {

    public static final boolean highPanelEnabled = AbTestManager.getBoolean("enableCommentPanelHigh");
    public static final boolean multiTabCacheEnabled = SwitchConfigManager.getInstance()
            .getBooleanValue("enableCommentPanelMutiTabCacheOpt", false);

}

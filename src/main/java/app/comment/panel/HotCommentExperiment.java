/*
 * Holds the thanosHotComment A/B flag, which is read once when the class loads and gates the GOD
 * and HOT comment marks.
 */
package app.comment.panel;

import com.kwai.framework.abtest.AbTestManager;

public class HotCommentExperiment {

    public static final boolean thanosHotCommentEnabled = AbTestManager.isFeatureEnabled("thanosHotComment");

}

package commentexp;

import com.kwai.framework.abtest.AbTestManager;

public final class CommentExperimentConfig {
    /**
     * 1 marks god comments as GOD, 2 marks hot god comments as HOT; 0 marks none.
     */
    public static int getGodCommentMarkType() {
        return AbTestManager.getInt("godCommentMarkType");
    }
}

package rewardcomment;

/**
 * Server settings of the reward comment; mEnableAddComment allows adding a comment with a reward.
 */
public class CommentConfig {
    public boolean mEnableAddComment;
}

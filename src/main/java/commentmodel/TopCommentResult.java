package commentmodel;

/**
 * The answer of /rest/photo/comment/setTopComment.
 */
public class TopCommentResult {
}

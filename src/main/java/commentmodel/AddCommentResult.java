package commentmodel;

/**
 * The answer of photo/comment/add.
 */
public class AddCommentResult {
}

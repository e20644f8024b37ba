package app.commentstyle;

public class CommentStyle {
}

package app.comment;

public final class CommentPageStateAccessors {
}

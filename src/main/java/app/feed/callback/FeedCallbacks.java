package app.feed.callback;

public final class FeedCallbacks {
}

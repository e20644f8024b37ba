package binding;

/** What a feed item is bound with (FeedPhotoCallbacks.bindFeedItem); no member of it is read yet. */
public class FeedBindingData {
}

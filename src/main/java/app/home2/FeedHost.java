/*
 * Service2 contract whose one added method supplies a non-null FeedActions.
 */
package app.home2;

import org.jetbrains.annotations.NotNull;

import plugin3.Service2;

public interface FeedHost extends Service2 {
    @NotNull
    FeedActions getFeedActions();
}

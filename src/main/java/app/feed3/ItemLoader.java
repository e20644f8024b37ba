/*
 * Interface that adds a maximum item count to PostEntry, plus a factory for a MediaItem popup
 * builder built from a controller, fragment proxy, counts, source and popup.
 */
package app.feed3;

import app.base2.PostEntry;

import app.feed.model.AbstractPopupBuilder;
import app.feed.model.PostPopupController;
import app.feed.model.Popup;

import app.feed.query.FragmentLifecycleProxy;

import media.MediaItem;

import org.jetbrains.annotations.NotNull;

public interface ItemLoader extends PostEntry {
    int getMaxCount();

    @NotNull
    AbstractPopupBuilder<MediaItem> createRequest(@NotNull PostPopupController controller, @NotNull FragmentLifecycleProxy fragmentProxy, int preCount, int count, int source, @NotNull Popup popup);
}

/*
 * Popup that also exposes the list of tag ids it carries.
 */
package app.feed.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TagPopup extends Popup {
    @NotNull
    List<Integer> getTagIds();
}

/*
 * Drives a panel: sets its title, subtitle, label with selection, index, enabled and visible
 * flags, and photo models, and opens it.
 */
package app.feed;

import model.PhotoModel;

public interface PanelController {
    void setTitle(String title);

    void setEnabled(boolean enabled);

    void setIndex(int index);

    void setModel(PhotoModel model);

    void setVisible(boolean visible);

    void open();

    void setLabel(String label, boolean selected);

    void setItem(int index, PhotoModel photoModel);

    void setSubtitle(String subtitle);
}

/*
 * ModalHost with add, remove and change notifications for ConfigChangeListener items, plus a check
 * for whether any exist.
 */
package app.widget3;

import modal.ModalHost;

public interface ItemCallback extends ModalHost {

    void onItemAdded(ConfigChangeListener listener);

    void onItemRemoved(ConfigChangeListener listener);

    void notifyItemChanged(ConfigChangeListener listener, boolean notify);

    boolean hasItems();

}

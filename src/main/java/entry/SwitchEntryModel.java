package entry;

import app.model6.SessionResourceModule;

/**
 * Entry with an on/off state; checked drives the checkout view's selected state, and extraData
 * goes to the click handler.
 */
public class SwitchEntryModel extends EntryModel {
    public boolean checked;
    public SessionResourceModule extraData;
    public long lastUpdateTime;
    // The object the entry stands for, read back by its click handler.
    public Object data;
}

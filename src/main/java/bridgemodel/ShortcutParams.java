package bridgemodel;

import java.io.Serializable;

/**
 * Bridge params for a launcher shortcut that opens uri.
 */
public class ShortcutParams implements Serializable {
    public String shortcutId;
    public String name;
    public String uri;
    public boolean updateIfExist;
    /** The url of the shortcut's icon; empty for the app icon. */
    public String icon;
}

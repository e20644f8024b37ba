package antispammodel;

import java.io.Serializable;

/**
 * What the anti-spam dialog shows.
 */
public class AntiSpamDialogConfig implements Serializable {
    // The check page to open, and the business, resource and task types it is opened for (0: unset).
    public String url;
    public int bizType;
    public int resourceType;
    public int taskType;
}

package antispammodel;

import java.io.Serializable;

/**
 * What the anti-spam dialog shows.
 */
public class AntiSpamDialogConfig implements Serializable {
}

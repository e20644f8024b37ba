package app.tab2;

import java.io.Serializable;

/**
 * An unread count event of a tab.
 */
public class UnreadInfo implements Serializable {
}

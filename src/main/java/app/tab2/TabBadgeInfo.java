package app.tab2;

import java.io.Serializable;

/**
 * The badge shown on a tab.
 */
public class TabBadgeInfo implements Serializable {
}

package location;

import java.io.Serializable;

/**
 * Location of a group, as the group requests and bridge params carry it.
 */
public class GroupLocation implements Serializable {
}

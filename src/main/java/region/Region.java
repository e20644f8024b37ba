package region;

import java.io.Serializable;

/**
 * The region an API config applies to.
 */
public class Region implements Serializable {
}

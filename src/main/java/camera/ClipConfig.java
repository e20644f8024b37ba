package camera;

import java.io.Serializable;

/**
 * The clip settings of a recorded video; the publish params carry it as a value.
 */
public class ClipConfig implements Serializable {
    public static final long serialVersionUID = 1L;
}

package music;

import java.io.Serializable;

/**
 * The music strategy of a photo, carried inside PhotoMeta.
 */
public class MusicStrategy implements Serializable {
    public static final long serialVersionUID = 1L;
}

package app.photo.model;

import java.io.Serializable;

/**
 * How the user icon of an activity shows on a photo, carried inside PhotoMeta.
 */
public class ActivityUserIconMode implements Serializable {
    public static final long serialVersionUID = 1L;
}

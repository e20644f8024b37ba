package app.photo.model;

import java.io.Serializable;

/**
 * The co-creation of a photo, carried inside PhotoMeta.
 */
public class CoCreateInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}

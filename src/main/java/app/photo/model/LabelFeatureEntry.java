package app.photo.model;

import java.io.Serializable;

/**
 * The label feature entry of a photo, carried inside PhotoMeta.
 */
public class LabelFeatureEntry implements Serializable {
    public static final long serialVersionUID = 1L;
}

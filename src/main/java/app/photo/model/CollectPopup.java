package app.photo.model;

import java.io.Serializable;

/**
 * The popup shown when a photo is collected, carried inside PhotoMeta.
 */
public class CollectPopup implements Serializable {
    public static final long serialVersionUID = 1L;
}

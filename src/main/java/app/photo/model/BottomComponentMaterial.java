package app.photo.model;

import java.io.Serializable;

/**
 * The material of a photo's bottom component, carried inside PhotoMeta.
 */
public class BottomComponentMaterial implements Serializable {
    public static final long serialVersionUID = 1L;
}

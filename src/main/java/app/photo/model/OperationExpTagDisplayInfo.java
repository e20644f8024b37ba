package app.photo.model;

import java.io.Serializable;

/**
 * How a photo's operation exp tag is displayed, carried inside PhotoMeta.
 */
public class OperationExpTagDisplayInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}

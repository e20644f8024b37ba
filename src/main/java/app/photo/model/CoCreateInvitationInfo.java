package app.photo.model;

import java.io.Serializable;

/**
 * An invitation to co-create a photo, carried inside PhotoMeta.
 */
public class CoCreateInvitationInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}

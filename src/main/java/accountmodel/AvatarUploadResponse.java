package accountmodel;

import java.io.Serializable;

/** What AccountApi.uploadAvatar answers. */
public class AvatarUploadResponse implements Serializable {
}

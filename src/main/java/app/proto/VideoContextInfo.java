package app.proto;

/**
 * Proto form of a video context: user, photo and edit info.
 */
public final class VideoContextInfo {
    public User user = new User();
    public PhotoProto.PhotoInfo photo = new PhotoProto.PhotoInfo();
    public EditProto.EditInfo editInfo = new EditProto.EditInfo();

    public static final class User {
        public String userId = "";
    }
}

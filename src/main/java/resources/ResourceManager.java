package resources;

/**
 * The resources the app downloads on demand.
 */
public class ResourceManager {
    public static final ResourceKey faceModel = new ResourceKey("face_model", null);
}

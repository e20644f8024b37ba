package renderer;

/**
 * Drives a renderer's passes; its listener hears when the renderer's texture was updated.
 */
public class RenderController {
    public interface TextureUpdateListener {
    }
}

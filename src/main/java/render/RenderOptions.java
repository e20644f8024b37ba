package render;

/**
 * Options a decoded animated frame was rendered with.
 */
public class RenderOptions {
}

package rendering;

/**
 * The context a view factory renders in.
 */
public class RenderContext {
}

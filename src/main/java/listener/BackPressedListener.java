package listener;

/**
 * Handler of the back key in a slide page.
 */
public interface BackPressedListener {
}

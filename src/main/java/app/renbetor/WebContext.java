package app.renbetor;

/**
 * The web page or container a JS log call comes from.
 */
public interface WebContext {
}

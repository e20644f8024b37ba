package app.model6;

/**
 * Extra data carried by a switch entry.
 */
public class SessionResourceModule {
}

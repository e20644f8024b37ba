package app.presenter;

/**
 * Module config of a list component, held by its ComponentHolder.
 */
public class DiffConfig {
}

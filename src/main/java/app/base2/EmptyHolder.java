package app.base2;

/**
 * It has no fields or methods, so it carries no state.
 */
public class EmptyHolder {
}

package app.placeholder2;

/**
 * Empty class with no fields or methods.
 */
public class Placeholder {
}

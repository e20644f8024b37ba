package app.accessor;

/**
 * The holder whose accessors expose a DisplayOptions.
 */
public class AccessorHolder {
}

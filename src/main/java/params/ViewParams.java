package params;

/**
 * What a profile feature's loading view or decorator is made from.
 */
public class ViewParams {
}

package payment;

/**
 * Posted on the EventBus when the app goes to the background.
 */
public class SheetParams {
}

package f50;

/**
 * The WelviLio push service: the init module looks it up and subscribes it to the WelviLio signal.
 */
public class SheetParams {
}

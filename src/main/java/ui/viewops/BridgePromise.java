package ui.viewops;

/** The render options an NSR template is shown with. */
public class BridgePromise {
}

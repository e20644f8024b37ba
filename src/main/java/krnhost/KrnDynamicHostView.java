package krnhost;

/**
 * Parameter object that the page passes to callAdBridge.
 */
public class KrnDynamicHostView {
}

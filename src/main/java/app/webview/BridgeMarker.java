/*
 * Empty class with no fields or methods and no behavior of its own.
 */
package app.webview;

public class BridgeMarker {
}

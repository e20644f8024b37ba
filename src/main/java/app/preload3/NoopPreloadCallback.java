/*
 * PreloadCallback implementation with an empty body.
 */
package app.preload3;

public class NoopPreloadCallback implements PreloadCallback {
}

/*
 * An empty class whose Class object QrBitmapCallable and ScreenShotBitmapFunction pass to
 * PatchProxy.
 */
package app.share.screenshot;

public final class ScreenShotPatchTag {
}

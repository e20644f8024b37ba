/*
 * Implements Size with fixed values: height zero and a constant width.
 */
package app.page;

import app.share3.Size;

public final class StyleIdProvider implements Size {
    @Override // app.share3.Size
    public int getHeight() {
        return 0;
    }

    @Override // app.share3.Size
    public int getWidth() {
        return 2130772106;
    }
}

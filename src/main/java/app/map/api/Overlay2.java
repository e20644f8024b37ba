/*
 * Common handle for map overlays: z-index, visibility, removal and an attached Bundle of extra
 * data.
 */
package app.map.api;

public interface Overlay2 {
    void setZIndex(int zIndexInt);

    int getZIndex();

    android.os.Bundle getExtraInfo();

    void remove();

    void setVisible(boolean visible);

    void setExtraInfo(android.os.Bundle bundle);
}

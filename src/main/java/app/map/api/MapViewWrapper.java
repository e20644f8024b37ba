/*
 * Declares the same members as MapViewHost without extending it, so neither type can be assigned
 * to the other; getMap exposes the MapDelegate, and the lifecycle methods mirror Android
 * callbacks.
 */
package app.map.api;

import android.content.Context;
import android.os.Bundle;

public interface MapViewWrapper {

    void onSaveInstanceState(Bundle bundle);

    void onResume();

    void onPause();

    void onDestroy();

    MapDelegate getMap();

    void setHovered(boolean isHovered);

    void setMapClickable(boolean enable);

    void setMapFocusable(boolean enable);

    void showZoomControls(boolean visible);

    void showScaleControl(boolean visible);

    void onCreate(Context context, Bundle bundle);

    Context getContext();

    void setMapCustomStyleEnable(boolean enable);

    void setMapCustomStylePath(String customStylePath);

    int getWidth();

    int getHeight();
}

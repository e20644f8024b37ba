// Stands in for the Baidu map SDK's Overlay: a shape on the map with z-index, visibility and extra info.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    public int zIndex;
    public boolean visible = true;
    public Bundle extraInfo;
    public boolean removed;

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void remove() {
        removed = true;
    }
}

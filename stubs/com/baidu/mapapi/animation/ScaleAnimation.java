// Stands in for the Baidu map SDK's marker scale animation: it keeps the scale key values it runs through.
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    public final float[] values;

    public ScaleAnimation(float... values) {
        this.values = values;
    }
}

// Stands in for the Baidu map SDK's marker alpha animation: it keeps the alpha key values it runs through.
package com.baidu.mapapi.animation;

public class AlphaAnimation extends Animation {
    public final float[] values;

    public AlphaAnimation(float... values) {
        this.values = values;
    }
}

// Stands in for the Tachikoma engine's keyframe animation: at progress 0 it reads the starting values of its properties.
package com.zalnedex.core.component.anim;

public class TKKeyframeAnimation extends TKBasicAnimation {
    public boolean initialRead;

    public void readInitial() {
        initialRead = true;
    }
}

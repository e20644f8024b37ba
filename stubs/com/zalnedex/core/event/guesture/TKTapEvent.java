// Stands in for the Tachikoma engine's tap event, a gesture event that also carries the tap position.
package com.zalnedex.core.event.guesture;

import java.util.Map;

import gesture.GestureEvent;

public class TKTapEvent extends GestureEvent {
    public Map<String, ?> position;

    public void setPosition(Map<String, ?> position) {
        this.position = position;
    }
}

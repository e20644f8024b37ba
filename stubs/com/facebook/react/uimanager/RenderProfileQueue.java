// Stands in for the React Native fork's render-profile queue; a waiter blocks on g until a task clears it.
package com.facebook.react.uimanager;

import java.util.concurrent.atomic.AtomicBoolean;

public class RenderProfileQueue {
    public final AtomicBoolean g = new AtomicBoolean(false);

    public interface a_2 extends Runnable {
    }
}

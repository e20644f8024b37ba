// Stand-in for the Kwai RTC SDK's event handler list.
package com.kwai.video.krtc.rtcengine.internal;

public class EventHandlerList {
    public interface Action {
        void apply(Object obj);
    }
}

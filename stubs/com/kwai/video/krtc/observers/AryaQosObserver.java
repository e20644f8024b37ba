// Stand-in for the Kwai RTC SDK's QoS observer.
package com.kwai.video.krtc.observers;

public interface AryaQosObserver {
}

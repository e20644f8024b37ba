// Stand-in for the Kwai live player SDK's QoS monitor settings; a new one keeps the SDK's defaults.
package com.kwai.video.waynelive.qosmoniter;

public class QosMonitorConfig {
}

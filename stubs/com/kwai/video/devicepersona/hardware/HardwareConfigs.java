// Stand-in for the Kwai device persona SDK's hardware capability configs.
package com.kwai.video.devicepersona.hardware;

public class HardwareConfigs {
}

// Stand-in for the Kwai live player SDK's LivePlayerParam: the options a live player controller is created with.
package com.kwai.video.waynelive;

public class LivePlayerParam {
}

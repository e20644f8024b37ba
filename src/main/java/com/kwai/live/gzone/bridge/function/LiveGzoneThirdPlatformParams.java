package com.kwai.live.gzone.bridge.function;

import java.io.Serializable;

/**
 * Bridge params of queryThirdPlatformInfo (game zone bridge).
 */
public class LiveGzoneThirdPlatformParams implements Serializable {
}

package com.kuaishou.live.common.core.basic.player;

public enum AdaptPlayViewReason {
}

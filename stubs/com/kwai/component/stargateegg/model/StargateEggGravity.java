// Stand-in for the Stargate egg component's video placement (com.kwai.component.stargateegg.model).
package com.kwai.component.stargateegg.model;

public enum StargateEggGravity {
    BOTTOM
}

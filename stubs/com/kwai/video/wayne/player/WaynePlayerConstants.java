// Stands in for the Kwai Wayne player SDK's constants: the media type a data source plays.
package com.kwai.video.wayne.player;

public final class WaynePlayerConstants {
    private WaynePlayerConstants() {
    }

    public @interface MediaType {
    }
}

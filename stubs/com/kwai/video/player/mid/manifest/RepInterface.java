// Stand-in for the Kwai player SDK's manifest representation: one quality of a media.
package com.kwai.video.player.mid.manifest;

public interface RepInterface {
    int getId();

    String getQualityType();
}

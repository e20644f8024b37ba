// Stands in for the player kit's report of which kind of surface renders the video.
package com.kwai.library.kwaiplayerkit.domain.play.ui.impl;

public enum SurfaceTypeReport {
    SURFACE_VIEW,
    TEXTURE_VIEW
}

// Stand-in for the Kwai map widget library's my-location display settings, implemented per map engine.
package com.kwai.library.widget.map;

public interface IMyLocationConfiguration {
    enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }
}

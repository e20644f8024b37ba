// Stand-in for the Kwai map widget library's driving route plan option, implemented per map engine.
package com.kwai.library.widget.map.search;

public interface IDrivingRoutePlanOption {
}

package fpsimpl;

import fpscore.FpsMonitor;

/**
 * A monitor whose processFpsEvent decides whether an event is kept: null drops it.
 */
public interface FilterFpsMonitor extends FpsMonitor {
}

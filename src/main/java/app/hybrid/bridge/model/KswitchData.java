package app.hybrid.bridge.model;

import bridgemodel.SwitchResult;

/** The switch values a page asked for. */
public class KswitchData extends SwitchResult {
}

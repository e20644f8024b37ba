package rtxcore;

import component.Component;

// Stands in for the RTX script engine's event-center module, through which RTX scripts exchange events; with no engine behind it, it offers no methods.
public class RtxEventCenter implements Component<RtxEventCenter> {
}

package rtxcore;

import component.Component;

// Stands in for the RTX script engine's logger module, through which RTX scripts log; with no engine behind it, it offers no methods.
public class RtxLogger implements Component<RtxLogger> {
}

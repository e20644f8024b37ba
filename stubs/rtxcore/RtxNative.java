package rtxcore;

import component.Component;

// Stands in for the RTX script engine's native module, through which RTX scripts call the host; with no engine behind it, it offers no methods.
public class RtxNative implements Component<RtxNative> {
}

package waterflow;

import component.Component;

// Stands in for the RTX script engine's waterflow list element export; with no engine to render it, it offers no methods.
public class WaterflowListRawElement implements Component<WaterflowListRawElement> {
}

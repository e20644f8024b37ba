package rtxcore;

import component.Component;

// Stands in for the RTX script engine's root view element export; with no engine to render it, it offers no methods.
public class RootElement implements Component<RootElement> {
}

package scroll;

import component.Component;

// Stands in for the RTX script engine's scroll view element export; with no engine to render it, it offers no methods.
public class ScrollElement implements Component<ScrollElement> {
}

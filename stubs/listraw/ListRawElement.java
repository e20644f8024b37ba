package listraw;

import component.Component;

// Stands in for the RTX script engine's list element export; with no engine to render it, it offers no methods.
public class ListRawElement implements Component<ListRawElement> {
}

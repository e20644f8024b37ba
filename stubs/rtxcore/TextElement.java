package rtxcore;

import component.Component;

// Stands in for the RTX script engine's text element export; with no engine to render it, it offers no methods.
public class TextElement implements Component<TextElement> {
}

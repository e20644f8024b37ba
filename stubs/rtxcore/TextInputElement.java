package rtxcore;

import component.Component;

// Stands in for the RTX script engine's text input element export; with no engine to render it, it offers no methods.
public class TextInputElement implements Component<TextInputElement> {
}

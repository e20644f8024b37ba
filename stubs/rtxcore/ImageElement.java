package rtxcore;

import component.Component;

// Stands in for the RTX script engine's image element export; with no engine to render it, it offers no methods.
public class ImageElement implements Component<ImageElement> {
}

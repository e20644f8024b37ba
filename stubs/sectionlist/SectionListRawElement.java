package sectionlist;

import component.Component;

// Stands in for the RTX script engine's section list element export; with no engine to render it, it offers no methods.
public class SectionListRawElement implements Component<SectionListRawElement> {
}

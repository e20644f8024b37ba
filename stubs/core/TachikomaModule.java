package core;

import component.Component;

// Stands in for the Tachikoma script engine's own "Zalnedex" module, which scripts query about the engine; with no
// engine behind it, it offers no methods.
public class TachikomaModule implements Component<TachikomaModule> {
}

// Stand-in for the Wolverine device-performance library's element kinds (the scored parts of device state).
package com.kwai.library.wolverine.entity;

public enum ElementType {
    BATTERY(false);

    public final boolean staticType;

    ElementType(boolean staticType) {
        this.staticType = staticType;
    }

    public boolean isStaticType() {
        return staticType;
    }
}

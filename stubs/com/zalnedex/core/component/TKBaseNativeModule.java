// Stands in for the Tachikoma engine's native module base: a Java object that a script object drives.
package com.zalnedex.core.component;

import com.tkruntime.v8.V8Object;

public abstract class TKBaseNativeModule {
    /** The script object this module belongs to. */
    public abstract V8Object getJsObj();
}

// Stands in for the React Native fork's public FrescoModule.sHasBeenInitialized: served RN keeps the
// flag private, so it is set through reflection.
package com.facebook.react.modules.fresco;

import java.lang.reflect.Field;

public final class FrescoModuleAccess {
    private FrescoModuleAccess() {
    }

    public static void markInitialized() throws ReflectiveOperationException {
        Field field = FrescoModule.class.getDeclaredField("sHasBeenInitialized");
        field.setAccessible(true);
        field.setBoolean(null, true);
    }
}

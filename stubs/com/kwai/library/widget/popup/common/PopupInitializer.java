// Stand-in for the Kwai popup library's initializer: keeps the app's context, popup store and module creators.
package com.kwai.library.widget.popup.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import popupmodule.ModuleCreator;
import sheet.SheetParams;

public final class PopupInitializer {
    private static Context sContext;
    private static Builder sBuilder;

    private PopupInitializer() {
    }

    public static void init(Context context, Builder builder) {
        sContext = context;
        sBuilder = builder;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Builder getBuilder() {
        return sBuilder;
    }

    public static final class Builder {
        // The creator of a popup's module, by the class of the object the module is made for.
        public final Map<Class<?>, ModuleCreator> moduleCreators = new HashMap<>();
        public SheetParams store;

        public Builder setStore(SheetParams store) {
            this.store = store;
            return this;
        }
    }
}

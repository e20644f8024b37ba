// Stands in for the React Native fork's CatalystInstance.getMultiReactRootViewDispatcherFilter(): the served RN runs one root view per instance, so no instance filters touches across several roots.
package com.facebook.react.bridge;

public final class CatalystInstanceAccess {
    private CatalystInstanceAccess() {
    }

    public static boolean getMultiReactRootViewDispatcherFilter(CatalystInstance instance) {
        return false;
    }
}

// Stands in for the React Native fork's thread monitor: counts the live React queue threads of one kind.
package com.facebook.react.bridge.queue;

public final class ReactThreadMonitor {
    private ReactThreadMonitor() {
    }

    /** Live threads named "mqt_" + kind, the names React Native gives its queue threads ("js", "native_modules"). */
    public static int get(String kind) {
        String name = "mqt_" + kind;
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().startsWith(name)) {
                count++;
            }
        }
        return count;
    }
}

// Stands in for the Kwai security SDK's load callback: told the name of each native process library before it loads.
package com.kuaishou.android.security.internal.loader;

public interface KrnDynamicHostView {
    void onProcessLoad(String process);
}

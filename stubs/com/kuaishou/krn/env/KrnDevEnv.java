// Stands in for the KRN SDK's environment a page's bundles come from; only the online one is used.
package com.kuaishou.krn.env;

public enum KrnDevEnv {
    online
}

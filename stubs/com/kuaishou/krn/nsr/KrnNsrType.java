// Stands in for the KRN SDK's native-side-render mode; only the online mode is used.
package com.kuaishou.krn.nsr;

public enum KrnNsrType {
    ON_LINE
}

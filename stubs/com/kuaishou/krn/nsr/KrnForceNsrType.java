// Stands in for the KRN SDK's forced native-side-render mode; only the online mode is used.
package com.kuaishou.krn.nsr;

public enum KrnForceNsrType {
    ON_LINE
}

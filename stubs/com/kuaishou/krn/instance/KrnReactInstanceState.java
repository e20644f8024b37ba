// Stands in for the KRN (Kwai React Native) SDK's React instance states, in the order an instance goes through them.
package com.kuaishou.krn.instance;

public enum KrnReactInstanceState {
    INIT,
    IDLE,
    LOADING,
    READY,
    BUSINESS_LOADING,
    DIRTY,
    ERROR
}

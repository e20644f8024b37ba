// Stand-in for the KRN (Kwai React Native) SDK's JS framework kinds.
package com.kuaishou.krn.instance;

public enum JsFramework {
    REACT
}

// Stand-in for the Eve SDK's DataBundle: the input data gathered for one inference.
package com.kwai.sdk.eve.internal.inference;

public class DataBundle {
    public enum TRANSFER {
        VALUE,
        REF
    }
}

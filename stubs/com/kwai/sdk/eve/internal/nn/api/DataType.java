// Stand-in for the Eve SDK's tensor element types.
package com.kwai.sdk.eve.internal.nn.api;

public enum DataType {
    FLOAT32, INT32, UINT8, INT64, STRING, BOOL, INT8
}

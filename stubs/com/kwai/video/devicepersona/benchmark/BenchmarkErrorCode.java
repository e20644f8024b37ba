// Stand-in for the Kwai device persona SDK's per-long-edge decoder error codes.
package com.kwai.video.devicepersona.benchmark;

public class BenchmarkErrorCode extends BenchmarkIntValue {
    public void setErrorCode(int errorCode, int longEdge) {
        setValue(errorCode, longEdge);
    }
}

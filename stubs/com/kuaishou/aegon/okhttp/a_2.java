// Stands in for the Aegon (Cronet) OkHttp listener that receives the data of a chunked response as it arrives.
package com.kuaishou.aegon.okhttp;

import com.kuaishou.aegon.okhttp.impl.CronetExceptionChunkedError;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okio.Buffer;

public interface a_2 {
    void a(Request request, Protocol protocol, MediaType contentType, int contentLength, String message,
            Buffer chunksData) throws CronetExceptionChunkedError;
}

/*
 * ValueHolder bundling a request span, an IntLongMessage response, an integer status and raw
 * bytes; the constructor stores the caller's array itself.
 */
package app.model.payload;

import search.trace.proto.SpanProto;
import search.trace.proto.TraceProto;

/**
 * 下载结果集
 */
public class DownloadPayload extends ValueHolder {
    public SpanProto.Span request;
    public TraceProto.IntLongMessage response;
    public int status;
    public byte[] data;

    public DownloadPayload(SpanProto.Span request, TraceProto.IntLongMessage response, int status, byte[] data) {
        this.request = request;
        this.response = response;
        this.status = status;
        this.data = data;
    }
}

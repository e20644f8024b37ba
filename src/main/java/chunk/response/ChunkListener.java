/*
 * Receives each piece of chunked response data for its ChunkStreamCall and passes it to that
 * call's ChunkParser. On any failure it sets the cancel flag, records an error code in the stats,
 * notifies the stats listener, drops the parser's pending length and buffered bytes, and rethrows
 * as the chunked-error type. Once the flag is set, later data for the same call is skipped.
 */
package chunk.response;

import okio.Buffer;

import com.kuaishou.aegon.okhttp.impl.CronetExceptionChunkedError;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;

public final class ChunkListener implements com.kuaishou.aegon.okhttp.a_2 {
    public final ChunkStreamCall<?> owner;

    //chunk.data数据接收回调，单次数据接受不一定保证一个完整的chunk.data字段，因此要多次合并buffer组成完整数据
    @Override
    public final void a(Request request, Protocol protocol, MediaType contentType, int contentLength, String message,
            Buffer chunksData) throws CronetExceptionChunkedError {
        ChunkParser<?> chunkParser = owner.chunkParser;
        // Once the flag is set, incoming data is not parsed at all and nothing is added to the
        // buffer.
        if (!chunkParser.getCancelFlag().get()) {
            try {
                chunkParser.internalRead(request, protocol, contentType, contentLength, message, chunksData);
            } catch (Throwable e) {
                //退化逻辑
                chunkParser.getCancelFlag().compareAndSet(false, true);
                ChunkEventManager chunkEventManager = chunkParser.chunkEventManager;
                // ChunkParseException gives -1, ChunkFormatException gives -2, and any other
                // throwable gives -3.
                if (!(e instanceof ChunkParseException)) {
                    if (e instanceof ChunkFormatException) {
                        chunkEventManager.getStats().setErrorCode(-2);
                    } else {
                        chunkEventManager.getStats().setErrorCode(-3);
                    }
                } else {
                    chunkEventManager.getStats().setErrorCode(-1);
                }
                chunkParser.chunkEventManager.notifyListener();
                chunkParser.resetPendingLength();
                chunkParser.clearBuffer();
                throw new CronetExceptionChunkedError(e.getMessage(), e.getCause());
            }
        }
    }

    public ChunkListener(ChunkStreamCall<?> owner) {
        this.owner = owner;
    }
}

package app.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A request body of byteCount bytes of an array from offset on; name is the file name it was made for. */
public class ByteArrayRequestBody extends RequestBody {
    public final String name;
    private final byte[] bytes;
    private final long offset;
    private final int byteCount;
    private final MediaType contentType;

    public ByteArrayRequestBody(String name, byte[] bytes, long offset, int byteCount, MediaType contentType) {
        this.name = name;
        this.bytes = bytes;
        this.offset = offset;
        this.byteCount = byteCount;
        this.contentType = contentType;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, (int) offset, byteCount);
    }
}

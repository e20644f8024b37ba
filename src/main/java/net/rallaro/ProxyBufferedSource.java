/*
 * Wraps an okio BufferedSource together with the HttpUrl it was fetched for, and forwards every
 * BufferedSource call to that wrapped source. Every method except buffer() and the constructor
 * first offers the call to PatchProxy under a string key. Any answer other than the
 * PatchProxyResult.class sentinel is cast and returned, and the wrapped source is not touched. The
 * URL is read only by toString. With no state beyond the two final fields, the wrapper reads,
 * positions and closes exactly as the wrapped source does unless a hook answers.
 */
package net.rallaro;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProxyBufferedSource implements BufferedSource {
    /**
     * Not consulted by any read or query; only toString uses it, to label the wrapper.
     */
    @NotNull
    public final HttpUrl httpUrl;
    /**
     * The delegate that every unanswered call reaches; the wrapper keeps no buffer of its own, so
     * bytes consumed through either object are gone from both.
     */
    @NotNull
    public final BufferedSource bufferedSource;

    /**
     * Both arguments fail here with an exception if null, which is why no later method checks the
     * fields.
     */
    public ProxyBufferedSource(@NotNull HttpUrl httpUrl, @NotNull BufferedSource bufferedSource) {
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        Intrinsics.checkNotNullParameter(bufferedSource, "bufferedSource");
        this.httpUrl = httpUrl;
        this.bufferedSource = bufferedSource;
    }

    @Override
    public void close() throws IOException {
        // applyVoid returns true when a hook has handled the call, and then this method never
        // closes the delegate, so isOpen keeps reporting the delegate as open.
        if (PatchProxy.applyVoid(this, ProxyBufferedSource.class, "2")) {
            return;
        }
        bufferedSource.close();
    }

    @Override
    public boolean exhausted() throws IOException {
        // The hook's answer is any value other than the sentinel class object; the Boolean cast
        // throws ClassCastException if a hook returns another type.
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return bufferedSource.exhausted();
    }

    @Override
    public long indexOf(byte b) throws IOException {
        Object result = PatchProxy.applyByte(ProxyBufferedSource.class, "4", this, b);
        if (result != PatchProxyResult.class) {
            // Casting through Number lets a hook return any numeric box: an Integer 5 comes back
            // as 5L.
            return ((Number) result).longValue();
        }
        return bufferedSource.indexOf(b);
    }

    @Override
    public long indexOf(byte b, long fromIndex) throws IOException {
        // Unlike the one-argument overload, this one asks isSupport first; when that is false no
        // hook is called and the byte and index go straight to the delegate.
        if (PatchProxy.isSupport(ProxyBufferedSource.class)) {
            Object result = PatchProxy.applyTwoRefs(b, fromIndex, this, ProxyBufferedSource.class, "5");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }
        return bufferedSource.indexOf(b, fromIndex);
    }

    @Override
    public long indexOf(byte b, long fromIndex, long toIndex) throws IOException {
        // Same isSupport gate as the two-argument overload; the byte and both bounds are boxed and
        // handed to the hook as given.
        if (PatchProxy.isSupport(ProxyBufferedSource.class)) {
            Object result = PatchProxy.applyThreeRefs(b, fromIndex, toIndex, this, ProxyBufferedSource.class, "6");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }
        return bufferedSource.indexOf(b, fromIndex, toIndex);
    }

    @Override
    public long indexOf(@NotNull ByteString bytes) throws IOException {
        Object result = PatchProxy.applyOneRefs(bytes, this, ProxyBufferedSource.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // The null check runs only after the hook declines, so a hook may receive a null bytes
        // argument without error; on the delegate path null fails here, naming "bytes".
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return bufferedSource.indexOf(bytes);
    }

    @Override
    public long indexOf(@NotNull ByteString bytes, long fromIndex) throws IOException {
        Object result = PatchProxy.applyObjectLong(ProxyBufferedSource.class, "8", this, bytes, fromIndex);
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return bufferedSource.indexOf(bytes, fromIndex);
    }

    @Override
    public long indexOfElement(@NotNull ByteString targetBytes) throws IOException {
        // Looks for any single byte of targetBytes rather than the whole sequence, so the answer
        // is the delegate's position of the first match.
        Object result = PatchProxy.applyOneRefs(targetBytes, this, ProxyBufferedSource.class, "9");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        Intrinsics.checkNotNullParameter(targetBytes, "targetBytes");
        return bufferedSource.indexOfElement(targetBytes);
    }

    @Override
    public long indexOfElement(@NotNull ByteString targetBytes, long fromIndex) throws IOException {
        Object result = PatchProxy.applyObjectLong(ProxyBufferedSource.class, "10", this, targetBytes, fromIndex);
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        Intrinsics.checkNotNullParameter(targetBytes, "targetBytes");
        return bufferedSource.indexOfElement(targetBytes, fromIndex);
    }

    @NotNull
    @Override
    public InputStream inputStream() {
        // The stream reads from the delegate directly, so reads made through it skip every hook in
        // this class.
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "11");
        if (result != PatchProxyResult.class) {
            return (InputStream) result;
        }
        return bufferedSource.inputStream();
    }

    @Override
    public boolean isOpen() {
        // Reports the delegate's state unless key "12" is answered.
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "12");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return bufferedSource.isOpen();
    }

    @Override
    @Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWith(expression = "buffer", imports = {}))
    @NotNull
    public Buffer buffer() {
        // The one member with no hook: it always returns the delegate's buffer, while getBuffer
        // can be answered by a hook, so the two can differ when key "1" is patched.
        return bufferedSource.buffer();
    }

    @NotNull
    @Override
    public Buffer getBuffer() {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "1");
        if (result != PatchProxyResult.class) {
            return (Buffer) result;
        }
        // The delegate's own buffer comes back, so bytes read or skipped through it are no longer
        // available from this wrapper.
        return bufferedSource.getBuffer();
    }

    @NotNull
    @Override
    public BufferedSource peek() {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "13");
        if (result != PatchProxyResult.class) {
            return (BufferedSource) result;
        }
        // The peeked source is the delegate's and is not wrapped, so it carries no URL and its
        // calls skip these hooks.
        return bufferedSource.peek();
    }

    @Override
    public int read(ByteBuffer sink) throws IOException {
        // This overload has no null check on sink, unlike the byte-array ones; whatever is passed
        // goes to the hook or the delegate unchanged.
        Object result = PatchProxy.applyOneRefs(sink, this, ProxyBufferedSource.class, "16");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return bufferedSource.read(sink);
    }

    @Override
    public int read(@NotNull byte[] sink) throws IOException {
        Object result = PatchProxy.applyOneRefs(sink, this, ProxyBufferedSource.class, "17");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        return bufferedSource.read(sink);
    }

    @Override
    public int read(@NotNull byte[] sink, int offset, int byteCount) throws IOException {
        // offset and byteCount go to the hook as primitives; on the delegate path only sink is
        // checked here, and range checks are left to the delegate.
        Object result = PatchProxy.applyObjectIntInt(ProxyBufferedSource.class, "18", this, sink, offset, byteCount);
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        return bufferedSource.read(sink, offset, byteCount);
    }

    @Override
    public long read(@NotNull Buffer sink, long byteCount) throws IOException {
        // In okio this returns -1 once the source is exhausted; that value passes through
        // unchanged.
        Object result = PatchProxy.applyObjectLong(ProxyBufferedSource.class, "19", this, sink, byteCount);
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        return bufferedSource.read(sink, byteCount);
    }

    @Override
    public long readAll(@NotNull Sink sink) throws IOException {
        // The result is the total byte count moved into sink, from the hook or the delegate.
        Object result = PatchProxy.applyOneRefs(sink, this, ProxyBufferedSource.class, "20");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        return bufferedSource.readAll(sink);
    }

    @Override
    public byte readByte() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "21");
        if (result != PatchProxyResult.class) {
            // byteValue keeps the low 8 bits, so a hook returning Integer 300 yields byte 44.
            return ((Number) result).byteValue();
        }
        return bufferedSource.readByte();
    }

    @NotNull
    @Override
    public byte[] readByteArray() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "22");
        if (result != PatchProxyResult.class) {
            return (byte[]) result;
        }
        return bufferedSource.readByteArray();
    }

    @NotNull
    @Override
    public byte[] readByteArray(long byteCount) throws IOException {
        // byteCount is passed as a primitive long, and the hook must return the finished array.
        Object result = PatchProxy.applyLong(ProxyBufferedSource.class, "23", this, byteCount);
        if (result != PatchProxyResult.class) {
            return (byte[]) result;
        }
        return bufferedSource.readByteArray(byteCount);
    }

    @NotNull
    @Override
    public ByteString readByteString() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "24");
        if (result != PatchProxyResult.class) {
            return (ByteString) result;
        }
        return bufferedSource.readByteString();
    }

    @NotNull
    @Override
    public ByteString readByteString(long byteCount) throws IOException {
        Object result = PatchProxy.applyLong(ProxyBufferedSource.class, "25", this, byteCount);
        if (result != PatchProxyResult.class) {
            return (ByteString) result;
        }
        return bufferedSource.readByteString(byteCount);
    }

    @Override
    public long readDecimalLong() throws IOException {
        // A hook has to return the already parsed number; no text is consumed on that path.
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "26");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return bufferedSource.readDecimalLong();
    }

    @Override
    public void readFully(@NotNull byte[] sink) throws IOException {
        // When the hook reports handled, the delegate is not read and sink keeps whatever the hook
        // wrote into it, if anything.
        if (PatchProxy.applyVoidOneRefs(sink, this, ProxyBufferedSource.class, "27")) {
            return;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        bufferedSource.readFully(sink);
    }

    @Override
    public void readFully(@NotNull Buffer sink, long byteCount) throws IOException {
        // Same void-hook pattern as the array overload, with byteCount passed as a primitive.
        if (PatchProxy.applyVoidObjectLong(ProxyBufferedSource.class, "28", this, sink, byteCount)) {
            return;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        bufferedSource.readFully(sink, byteCount);
    }

    @Override
    public long readHexadecimalUnsignedLong() throws IOException {
        // Parsing happens in the delegate; a hook bypasses it entirely.
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "29");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return bufferedSource.readHexadecimalUnsignedLong();
    }

    @Override
    public int readInt() throws IOException {
        // The Le variants read little-endian and the others big-endian in the delegate; a hook
        // must supply the already decoded value for either.
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "30");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return bufferedSource.readInt();
    }

    @Override
    public int readIntLe() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "31");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return bufferedSource.readIntLe();
    }

    @Override
    public long readLong() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "32");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return bufferedSource.readLong();
    }

    @Override
    public long readLongLe() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "33");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return bufferedSource.readLongLe();
    }

    @Override
    public short readShort() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "34");
        if (result != PatchProxyResult.class) {
            // shortValue keeps the low 16 bits, so a hook returning Integer 70000 yields 4464.
            return ((Number) result).shortValue();
        }
        return bufferedSource.readShort();
    }

    @Override
    public short readShortLe() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "35");
        if (result != PatchProxyResult.class) {
            return ((Number) result).shortValue();
        }
        return bufferedSource.readShortLe();
    }

    @NotNull
    @Override
    public String readString(@NotNull Charset charset) throws IOException {
        // charset reaches the hook before the null check, as in the other object-argument methods.
        Object result = PatchProxy.applyOneRefs(charset, this, ProxyBufferedSource.class, "36");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        Intrinsics.checkNotNullParameter(charset, "charset");
        return bufferedSource.readString(charset);
    }

    @NotNull
    @Override
    public String readString(long byteCount, @NotNull Charset charset) throws IOException {
        // applyLongObject takes the long before the object, matching this method's parameter
        // order.
        Object result = PatchProxy.applyLongObject(ProxyBufferedSource.class, "37", this, byteCount, charset);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        Intrinsics.checkNotNullParameter(charset, "charset");
        return bufferedSource.readString(byteCount, charset);
    }

    @NotNull
    @Override
    public String readUtf8() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "38");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return bufferedSource.readUtf8();
    }

    @NotNull
    @Override
    public String readUtf8(long byteCount) throws IOException {
        Object result = PatchProxy.applyLong(ProxyBufferedSource.class, "39", this, byteCount);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return bufferedSource.readUtf8(byteCount);
    }

    @Override
    public int readUtf8CodePoint() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "40");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return bufferedSource.readUtf8CodePoint();
    }

    @Nullable
    @Override
    public String readUtf8Line() throws IOException {
        // okio returns null once the source is exhausted, and a hook can return null too, because
        // only the sentinel class means no answer.
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "41");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return bufferedSource.readUtf8Line();
    }

    @NotNull
    @Override
    public String readUtf8LineStrict() throws IOException {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "42");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return bufferedSource.readUtf8LineStrict();
    }

    @NotNull
    @Override
    public String readUtf8LineStrict(long limit) throws IOException {
        // limit goes to the hook as a primitive; the delegate applies it on the fallback path.
        Object result = PatchProxy.applyLong(ProxyBufferedSource.class, "43", this, limit);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return bufferedSource.readUtf8LineStrict(limit);
    }

    @Override
    public boolean request(long byteCount) throws IOException {
        // A hook can report availability without the delegate buffering anything.
        Object result = PatchProxy.applyLong(ProxyBufferedSource.class, "44", this, byteCount);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return bufferedSource.request(byteCount);
    }

    @Override
    public void require(long byteCount) throws IOException {
        // A handled call skips the delegate, so no bytes are loaded and no end-of-input failure
        // arises here.
        if (PatchProxy.applyVoidLong(ProxyBufferedSource.class, "45", this, byteCount)) {
            return;
        }
        bufferedSource.require(byteCount);
    }

    @Override
    public boolean rangeEquals(long offset, @NotNull ByteString bytes) throws IOException {
        // Keys "14" and "15" fall between the getter and read keys, so keys identify methods, not
        // their order in the class.
        Object result = PatchProxy.applyLongObject(ProxyBufferedSource.class, "14", this, offset, bytes);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return bufferedSource.rangeEquals(offset, bytes);
    }

    @Override
    public boolean rangeEquals(long offset, @NotNull ByteString bytes, int bytesOffset, int byteCount) throws IOException {
        // Gated by isSupport like the multi-argument indexOf overloads; offset, bytesOffset and
        // byteCount are boxed for applyFourRefs.
        if (PatchProxy.isSupport(ProxyBufferedSource.class)) {
            Object result = PatchProxy.applyFourRefs(offset, bytes, bytesOffset, byteCount, this, ProxyBufferedSource.class, "15");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return bufferedSource.rangeEquals(offset, bytes, bytesOffset, byteCount);
    }

    @Override
    public int select(@NotNull Options options) throws IOException {
        // The chosen option index comes from the hook or the delegate, and only the delegate path
        // consumes the matched bytes.
        Object result = PatchProxy.applyOneRefs(options, this, ProxyBufferedSource.class, "46");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Intrinsics.checkNotNullParameter(options, "options");
        return bufferedSource.select(options);
    }

    @Override
    public void skip(long byteCount) throws IOException {
        // A handled skip leaves the delegate's position unchanged.
        if (PatchProxy.applyVoidLong(ProxyBufferedSource.class, "47", this, byteCount)) {
            return;
        }
        bufferedSource.skip(byteCount);
    }

    @NotNull
    @Override
    public Timeout timeout() {
        // The delegate's timeout object is returned, so deadlines set through it govern the
        // delegate's reads.
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "48");
        if (result != PatchProxyResult.class) {
            return (Timeout) result;
        }
        return bufferedSource.timeout();
    }

    @NotNull
    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, ProxyBufferedSource.class, "49");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Only the URL path is appended, without host or query: a URL with path /a/b ends the
        // label with /a/b.
        return "CoronaProxyBufferedSource_" + httpUrl.url().getPath();
    }

}

/*
 * Reassembles a chunk-framed byte stream whose pieces can split anywhere: each internalRead call
 * appends new bytes to one shared buffer, then loops reading a hex length line and that many data
 * bytes plus a trailing CRLF. pendingLength carries an already-read length across calls while its
 * data is incomplete, and unread bytes stay buffered. Each complete chunk is deserialized by Gson
 * into responseType, wrapped as a retrofit Response and passed to the observer, with timings and
 * sizes added to the shared stats. A zero-length chunk ends the stream: stats are published, state
 * reset and the observer completed.
 */
package chunk.response;

import android.os.SystemClock;

import okio.Buffer;
import okio.ByteString;

import call.CallDisposable;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

import logging.Logging;

import app.net.sign.RetrofitManager;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observer;

import net.sydalor.ApiResponse2;
import stats.RequestStats;

//chunk接口返回的解析器
public final class ChunkParser<T> {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String tag;
    //byte字节时，实现以后，一个\r\n末尾的分片
    @NotNull
    public static final ByteString crlfBytes;
    //byte字节时，一个\r\n分片长度
    public static final long crlfLength;
    @NotNull
    public static final Gson gson;
    //响应回调对象
    @Nullable
    public ResponseObserver<T> observerHolder;
    //原始返回类型的Type
    @Nullable
    public Type responseType;
    @NotNull
    public final ChunkEventManager chunkEventManager;
    //chunk数据临时存储用的hold仓库
    @NotNull
    public final Lazy buffer;
    //取消标志位
    @NotNull
    public final Lazy cancelFlag;

    //当前chunk.data数据的长度byte字节大小
    //chunk.data长度的一般由两个部分组成
    //第一部分为记录chunk.data的byte字节长度
    //第二部分就真正的chunk.data数据本身
    //因为第一部分一般不满足以固定字符结尾，因此通常要解析到一个完成的chunk.length内容后，才知道下一部分的chunk.data的所有需要长度
    //chunk.data的编码类型：解析时需求为UTF-8，否则会出现截取问题，几乎所有的西语字符都是单字节（只含有\x00-\xFF的可显示ASCII字符，包括所有拉丁语字符），而中文日文韩文则是三字节
    public long pendingLength;

    static {
        tag = ChunkEventManager.tag;
        crlfBytes = ByteString.encodeUtf8("\r\n");
        // Equals 2, used both to consume separators and in the completeness check.
        crlfLength = crlfBytes.size();
        // One Gson instance from the shared Retrofit configuration deserializes every chunk of
        // every parser.
        gson = RetrofitManager.getInstance().config.chunkResponseDeserializer();
    }

    public final void resetPendingLength() {
        // -1 means no chunk length is known yet, so the next loop pass must read a length line
        // first.
        pendingLength = -1L;
    }

    public final Buffer getBuffer() {
        return (Buffer) buffer.getValue();
    }

    /**
     * Created false on first access; shared with ChunkListener, which sets it after a failure.
     */
    public final AtomicBoolean getCancelFlag() {
        return (AtomicBoolean) cancelFlag.getValue();
    }

    public final void clearBuffer() {
        getBuffer().clear();
    }

    public ChunkParser(@NotNull ChunkEventManager chunkEventManager) {
        this.chunkEventManager = chunkEventManager;
        buffer = LazyKt.lazy(BufferFactory.INSTANCE);
        cancelFlag = LazyKt.lazy(CancelFlagFactory.INSTANCE);
        pendingLength = -1L;
    }

    public final boolean isNotCrlf(String s) {
        return !"\r\n".equals(s);
    }

    //chunk回调数据合并处理
    public final void internalRead(@NotNull Request request, @NotNull Protocol protocol, @Nullable MediaType contentType,
            int contentLength, @NotNull String message, @NotNull Buffer chunksData) throws Throwable {
        Logging.logWarn(tag, "\u6536\u5230Buffer:" + System.currentTimeMillis() + "\uff0cbufferSize=" + chunksData.size());
        // writeAll moves every byte out of chunksData, so bytes left over from earlier calls stay
        // ahead of the new ones.
        getBuffer().writeAll(chunksData);
        while (true) {
            // A non-negative pendingLength means its header was consumed in an earlier call, so
            // parsing resumes at the data-size check.
            long length = pendingLength;
            if (length < 0L) {
                //crlfBytes为\r\n，这里模拟一个读行模式，相当于一个readUtf8Line，获取第一个\r\n之前的chunk.length
                //chunk.data的一般由两个部分组成
                //第一部分为记录chunk.data的byte字节长度
                //第二部分就真正的chunk.data数据本身
                //一个chunk正式数据包为（chunk.length + \r\n + chunk.data[byte数大小=length]+ \r\n）
                //一个完整的数据分片包为（chunk.length + \r\n + chunk.data[byte数大小=length]+ \r\n + chunk.length + \r\n + chunk.data[byte数大小=length]+ \r\n + chunk.length + \r\n + chunk.data[byte数大小=length] + \r\n）
                //1、第一个\r\n之前为长度标识：chunk.length，对于服务端来说，它永远返回一段数据，第一个\r\n之前为当前的partString的长度（byte字节长度）
                //2、中间为真正数据：chunk.data，可能有多个数据分隔的数据，最后一段为单独的长度数据0，0表示分隔结束，chunk.length+\r\n+chunk.data是一个连续连接的变长替代原始单包数据
                //3、第二个\r\n为当前的chunk.data的结尾标识
                //chunk.length格式为十六进制，由字符[0-9],[a-f],[A-F]组成，因此长度不会长
                long indexOf = getBuffer().indexOf(crlfBytes);
                // No complete length line yet; the partial header stays in the buffer for the next
                // call.
                if (indexOf == -1L) {
                    length = -1L;
                } else {
                    // Reads only the hex digits; the CRLF is consumed separately below.
                    String lengthHexStr = getBuffer().readUtf8(indexOf);
                    if (lengthHexStr.length() == 0) {
                        throw new ChunkFormatException("chunk.length is empty");
                    }
                    try {
                        // Example: "1a" parses to 26, the number of data bytes that follow.
                        length = Long.parseLong(lengthHexStr, 16);
                    } catch (Exception e) {
                        throw new ChunkParseException("chunk.length is not hex", e.getCause());
                    }
                    ChunkEventManager manager = chunkEventManager;
                    // The interval runs from the end of the previous chunk's delivery to this
                    // header.
                    manager.chunkIntervalCost = manager.chunkStartTime == 0L
                            ? 0L
                            : SystemClock.elapsedRealtime() - manager.chunkStartTime;
                    String managerTag = ChunkEventManager.tag;
                    Logging.logWarn(managerTag,
                            "chunk.length\u8bfb\u53d6\u5b8c\u6210\uff0c\u8bb0\u5f55\u5f53\u524dchunk\u95f4\u9694\u65f6\u95f4\u6233\uff1a"
                            + System.currentTimeMillis() + ",chunk\u65f6\u95f4\u95f4\u9694\uff1a" + manager.chunkIntervalCost);
                    // Data read time starts here, so it includes waiting for further network
                    // pieces when the data is split across calls.
                    chunkEventManager.dataStartTime = SystemClock.elapsedRealtime();
                    Logging.logWarn(managerTag,
                            "chunk.length\u8bfb\u53d6\u5b8c\u6210\uff0c\u8bb0\u5f55chunk.data\u5f00\u59cb\u63a5\u53d7\u65f6\u95f4\u6233\uff1a"
                            + System.currentTimeMillis());
                    //buffer上移动掉\r\n数据
                    String splitStr = getBuffer().readUtf8(crlfLength);
                    if (isNotCrlf(splitStr)) {
                        throw new ChunkFormatException("chunk.length not finish with \\r\\n");
                    }
                }
            }
            if (length == -1L) {
                //buffer内部数据不够还未收齐，断开等候下一个数据接收拼接合并
                return;
            }
            long splitLength = crlfLength;
            // Needs the data plus its trailing CRLF: for length 26, at least 28 buffered bytes.
            // Otherwise the length is saved so the next call skips the header.
            if (length + splitLength > getBuffer().size()) {
                //buffer字节已经小于总的chunkSize，需要等下次fragment发送的到来，获取新的数据进行拼接后再进行读取，循环
                pendingLength = length;
                return;
            }
            // The length counts bytes, so exactly the declared bytes are taken before decoding.
            String dataJsonStr = getBuffer().readUtf8(length);
            ChunkEventManager manager = chunkEventManager;
            manager.dataReadCost = SystemClock.elapsedRealtime() - manager.dataStartTime;
            String managerTag = ChunkEventManager.tag;
            Logging.logWarn(managerTag,
                    "chunk.data\u8bfb\u53d6\u5b8c\u6210\uff0c\u8bb0\u5f55chunk.data\u7ed3\u675f\u65f6\u95f4\u6233\uff1a"
                    + System.currentTimeMillis() + ",chunk.data\u8bfb\u53d6\u8017\u65f6\uff1a" + manager.dataReadCost);
            String splitStr = getBuffer().readUtf8(splitLength);
            if (isNotCrlf(splitStr)) {
                throw new ChunkFormatException("chunk.data not finish with \\r\\n");
            }
            //17e7a\r\n
            //.....\r\n
            if (length == 0L) {
                //长度为0的chunk表示数据结束
                break;
            }
            // Cleared before delivery so the next pass reads a fresh length line.
            resetPendingLength();
            Type originType = responseType;
            if (originType == null) {
                // Without a response type, as before subscribe, the chunk is consumed but not
                // deserialized, counted in stats or delivered.
                continue;
            }
            //构建retrofitResponse
            Response response = new Response.Builder()
                    .request(request)
                    .protocol(protocol == null ? Protocol.HTTP_1_1 : protocol)
                    .code(contentLength)
                    .message(message)
                    .body(ResponseBody.create(contentType, dataJsonStr))
                    .build();
            // The deserialize cost spans the Gson call and the retrofit wrapping, not building the
            // okhttp Response above, which carries the chunk JSON as its body and falls back to
            // HTTP/1.1 when protocol is null.
            long start = SystemClock.elapsedRealtime();
            Object adapter = gson.fromJson(dataJsonStr, originType);
            // ApiResponse2 results also get the raw Response and a reference to the shared stats
            // object, which later chunks keep updating.
            if (adapter instanceof ApiResponse2) {
                ApiResponse2 apiResponse = (ApiResponse2) adapter;
                apiResponse.setResponse(response);
                apiResponse.stats = chunkEventManager.getStats();
            }
            retrofit2.Response retrofitResponse = retrofit2.Response.success(adapter, response);
            long deserializeCost = SystemClock.elapsedRealtime() - start;
            ChunkEventManager statsManager = chunkEventManager;
            long dataEnd = SystemClock.elapsedRealtime();
            // num counts delivered chunks; bodySizeList gets the data byte length, excluding the
            // header and CRLFs.
            statsManager.getStats().num++;
            statsManager.getStats().bodySizeList.add(Long.valueOf(length));
            ChunkEventListener listener = statsManager.listener;
            long startTime = listener != null ? listener.getStartTime() : 0L;
            // No listener, or a zero start time, records -1; otherwise the time since start is
            // measured to dataEnd, taken after deserializing.
            if (startTime == 0L) {
                statsManager.getStats().setTimeSinceStart(-1L);
            } else {
                RequestStats requestStats = statsManager.getStats();
                long listenerStart = 0L;
                ChunkEventListener currentListener = statsManager.listener;
                if (currentListener != null) {
                    listenerStart = currentListener.getStartTime();
                }
                requestStats.setTimeSinceStart(dataEnd - listenerStart);
            }
            // These lists and bodySizeList each gain one entry per delivered chunk, so index i in
            // each refers to the same chunk.
            statsManager.getStats().recvCostList.add(Long.valueOf(statsManager.dataReadCost));
            statsManager.getStats().recvIntervalCostList.add(Long.valueOf(statsManager.chunkIntervalCost));
            statsManager.getStats().deserializeCostList.add(Long.valueOf(deserializeCost));
            Logging.logWarn(managerTag, "onNext(chunk.data)\u5b8c\u6210\uff1a" + System.currentTimeMillis());
            // A disposed or missing observer skips onNext, but the chunk's stats are still
            // recorded.
            ResponseObserver<T> holder = observerHolder;
            if (holder != null && !holder.isDisposed()) {
                ((Observer) holder.observer).onNext(retrofitResponse);
            }
            // Marks the end of delivery, so the next chunk's interval excludes time spent in
            // onNext.
            chunkEventManager.chunkStartTime = SystemClock.elapsedRealtime();
            Logging.logWarn(managerTag,
                    "chunk.data\u56de\u8c03\u5b8c\u6210\uff0c\u8bb0\u5f55\u4e0b\u4e00\u4e2achunk\u95f4\u9694\u65f6\u95f4\u6233\uff1a"
                    + System.currentTimeMillis());
        }
        // Reached only through the zero-length chunk; stats reach the listener before onComplete.
        chunkEventManager.notifyListener();
        resetPendingLength();
        // Any bytes after the terminating chunk are discarded.
        clearBuffer();
        //如果已取消，不回调onComplete事件
        ResponseObserver<T> holder = observerHolder;
        if (holder != null && !holder.isDisposed()) {
            // After completing, a CallDisposable is cancelled to end the underlying call; other
            // disposable types are left untouched.
            holder.observer.onComplete();
            //主动通知取消请求
            if (holder.disposable instanceof CallDisposable) {
                ((CallDisposable) holder.disposable).cancel();
            }
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}

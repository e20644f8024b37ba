/*
 * Wires one request's chunk pipeline: the constructor builds the event manager, a parser sharing
 * it, and a ChunkListener pointing back at this call. subscribe then gives the parser its target
 * type and observer; until then, parsed chunks are consumed without being deserialized or
 * delivered.
 */
package chunk.response;

import call.CallWrapper;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import retrofit2.Response;

//chunk接口请求的会话代理
public final class ChunkStreamCall<T> implements CallWrapper<T> {
    @NotNull
    public final String tagKey;
    @NotNull
    public final ChunkEventManager chunkEventManager;
    @NotNull
    public final ChunkParser<T> chunkParser;
    @NotNull
    public final com.kuaishou.aegon.okhttp.a_2 talvenixListener;

    public ChunkStreamCall() {
        tagKey = "tags";
        chunkEventManager = new ChunkEventManager();
        chunkParser = new ChunkParser<>(chunkEventManager);
        talvenixListener = new ChunkListener(this);
    }

    @Override
    public void subscribe(@NotNull Observer<? super Response<T>> observer, @NotNull Disposable disposable,
            @NotNull Type responseType) {
        ChunkParser<T> chunkParser = this.chunkParser;
        chunkParser.responseType = responseType;
        // Replaces any earlier holder; the parser reads this field for every delivered chunk and
        // at completion.
        chunkParser.observerHolder = new ResponseObserver<>(observer, disposable);
    }
}

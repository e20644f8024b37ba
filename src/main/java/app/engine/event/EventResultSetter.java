package app.engine.event;

import com.kwai.robust.PatchProxy;

import app.event4.AsyncEventHandler;
import app.event4.ChannelResult;
import app.event4.EngineResultEvent;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/**
 * A consumer that stores the result created by an {@link AsyncEventHandler} in a shared {@link ChannelResult} holder.
 * 一个消费者，将 {@link AsyncEventHandler} 创建的结果存入共享的 {@link ChannelResult} 容器。
 *
 * @param <T> The type of the input object. 输入对象的类型。
 */
public final class EventResultSetter<T> implements Consumer {

    public final Ref.ObjectRef<ChannelResult<?, ?>> result;
    public final AsyncEventHandler converter;
    public final EngineResultEvent event;

    @Override
    public final void accept(Object it) {
        if (PatchProxy.applyVoidOneRefs(it, this, EventResultSetter.class, "1")) return;
        // Each accepted value replaces holder.element, so after several values only the last
        // converted result remains. Every result is built from the same fixed event.
        result.element = converter.createResult(event, it);
    }

    public EventResultSetter(Ref.ObjectRef<ChannelResult<?, ?>> result,
                             AsyncEventHandler converter,
                             EngineResultEvent event) {
        this.result = result;
        this.converter = converter;
        this.event = event;
    }
}

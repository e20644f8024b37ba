package kgichannel;

import org.jetbrains.annotations.NotNull;

import app.event4.EngineResultEvent;
import app.event4.EventHandler;
import app.event4.TransferResult;

/**
 * Handler of the KGI channel: hands the engine's string result on to the channel.
 */
public final class KgiChannelHandler extends EventHandler<EngineResultEvent.StringResult2> {

    public KgiChannelHandler() {
        super(EngineResultEvent.StringResult2.class);
    }

    @Override
    public TransferResult<?> handle(@NotNull EngineResultEvent.StringResult2 engineEvent) {
        return new TransferResult<>(engineEvent.channelId, engineEvent.engineResult);
    }
}

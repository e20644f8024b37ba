/*
 * Combines three results into one, ignoring all three inputs and always returning a new empty
 * Result; the single INSTANCE serves every call.
 */
package app.configsync;

import java.util.concurrent.CopyOnWriteArraySet;

import imclient.SyncListener;
import result.Result;
import app.rx.Function3;

public final class ResultCombiner implements Function3 {

    public static final ResultCombiner INSTANCE = new ResultCombiner();

    @Override
    public final Object apply(Object initResult,
            Object groupResult,
            Object conversationResult) {
        CopyOnWriteArraySet<SyncListener> listeners = ClientConfigStore.listeners;
        return new Result();
    }
}

// Stands in for the KwaiLink client's asynchronous task whose result a caller waits for.
package com.kwai.chat.kwailink.client;

import net2.Packet;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import u30.SignalExecutors;

public abstract class LinkTask {
    private final FutureTask<Packet> mFuture = new FutureTask<>(this::execute);

    protected abstract Packet execute() throws Exception;

    public void start() {
        SignalExecutors.getExecutor().execute(mFuture);
    }

    public Packet getResult(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return mFuture.get(timeout, unit);
    }
}

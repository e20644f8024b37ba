package com.velbeno.gifshow.tti.module;

import static org.junit.Assert.assertEquals;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.InitExecutor;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import magic.player.Initializable;
import plugin3.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagicEmojiInitModuleTest {

    @After
    public void tearDown() {
        ServiceLocator.registry.instances.remove(-210663843);
    }

    // A resource download event on RxBus runs the magic emoji initializer once the module is started.
    @Test
    @SuppressWarnings("unchecked")
    public void aResourceEventRunsTheMagicEmojiInit() throws Exception {
        AtomicInteger inits = new AtomicInteger();
        ((Map<Integer, Object>) (Map) ServiceLocator.registry.instances).put(-210663843, new Initializable() {
            @Override public boolean isAvailable() { return true; }
            @Override public boolean shouldInit() { return true; }
            @Override public void init() { inits.incrementAndGet(); }
        });
        ResourceDownloadInitModule.Event event = new ResourceDownloadInitModule.Event(new ResourceDownloadInitModule.Config(false), RequestTiming.COLD_START);
        // Apps started earlier in this JVM may listen already: count them first.
        RxBus.INSTANCE.post(event);
        InitExecutor.worker.submit(() -> { }).get();
        int earlier = inits.getAndSet(0);

        // Keep the subscription the module makes on this thread, to dispose it at the end.
        List<Disposable> made = new ArrayList<>();
        Thread test = Thread.currentThread();
        RxJavaPlugins.setOnObservableSubscribe((o, observer) -> {
            if (Thread.currentThread() == test && observer instanceof Disposable) made.add((Disposable) observer);
            return observer;
        });
        try {
            new MagicEmojiInitModule().execute(null);
        } finally {
            RxJavaPlugins.setOnObservableSubscribe(null);
        }
        try {
            RxBus.INSTANCE.post(event);
            InitExecutor.worker.submit(() -> { }).get();
            assertEquals("the earlier listeners and this module's", earlier + 1, inits.get());
        } finally {
            made.forEach(Disposable::dispose);
        }
    }
}

package com.kwai.framework.initmodule;

import static org.junit.Assert.*;

import app.init.InitHost;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class RxJavaErrorHandlerInitModuleTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // The start runs the module that takes the RxJava errors no subscriber takes: each is counted and
    // logged with its stack instead of reaching the thread's crash handler. Other tests reset RxJava's
    // plugins, so the started module is run here once more, as the init host runs it.
    @Test
    public void anErrorNoSubscriberTakesIsCountedAndLogged() {
        InitHost host = ServiceLocator.get(-2118755940);
        RxJavaErrorHandlerInitModule module = (RxJavaErrorHandlerInitModule) host.getInitTasks().stream()
                .filter(task -> task instanceof RxJavaErrorHandlerInitModule).findFirst().get();
        module.execute();
        int before = RxJavaErrorHandlerInitModule.state;

        Observable.error(new IllegalStateException("no one listens")).subscribe();

        assertEquals(before + 1, RxJavaErrorHandlerInitModule.state);
        assertTrue(ShadowLog.getLogsForTag("RxJavaErrorHandler").stream()
                .anyMatch(log -> log.msg.contains("no one listens")));
    }
}

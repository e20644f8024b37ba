/*
 * Routes album logging to the app's loggers. Click and show events go to the LogManager fetched
 * from ServiceLocator on each call, while custom events and stat packages go to the static
 * LogReporter methods. Each method skips its body when its PatchProxy call returns true; otherwise
 * it rejects null arguments before forwarding.
 */
package app.support;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.LogManager;

import org.jetbrains.annotations.NotNull;

import album.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import logging.LogReporter;
import plugin3.ServiceLocator;

public final class KwaiEventLogger implements EventLogger {
    @Override
    public void logClickEvent(@NotNull ClientEvent.ClickEvent clickEvent) {
        if (PatchProxy.applyVoidOneRefs(clickEvent, this, KwaiEventLogger.class, "1")) {
            return;
        }
        // The LogManager is looked up on each call instead of stored, so it is resolved at logging
        // time.
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        ((LogManager) ServiceLocator.get(1261527171)).logClickEvent(clickEvent);
    }

    @Override
    public void logCustomEvent(@NotNull String key, @NotNull String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, KwaiEventLogger.class, "4")) {
            return;
        }
        // Both key and value must be non-null, and the pair is forwarded unchanged.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        LogReporter.logCustomEvent(key, value);
    }

    @Override
    public void logShowEvent(@NotNull ClientEvent.ShowEvent showEvent) {
        if (PatchProxy.applyVoidOneRefs(showEvent, this, KwaiEventLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(showEvent, "showEvent");
        ((LogManager) ServiceLocator.get(1261527171)).logShowEvent(showEvent);
    }

    @Override
    public void logStatPackage(@NotNull ClientStat.StatPackage statPackage) {
        if (PatchProxy.applyVoidOneRefs(statPackage, this, KwaiEventLogger.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(statPackage, "statPackage");
        LogReporter.logStatPackage(statPackage);
    }
}

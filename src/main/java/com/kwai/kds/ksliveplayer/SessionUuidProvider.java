/*
 * Supplies the value for the module's lazily created session UUID: invoke returns a new random
 * UUID string unless PatchProxy provides one.
 */
package com.kwai.kds.ksliveplayer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SessionUuidProvider extends Lambda<String> implements Function0<String> {
    public static final SessionUuidProvider INSTANCE = new SessionUuidProvider();

    public SessionUuidProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        Object apply = PatchProxy.apply(this, SessionUuidProvider.class, "1");
        // The lazy calls this at most once, so a single UUID is kept for the session.
        return apply != PatchProxyResult.class ? (String) apply : UUID.randomUUID().toString();
    }
}

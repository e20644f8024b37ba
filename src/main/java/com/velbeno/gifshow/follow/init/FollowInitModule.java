/*
 * Startup module that connects follow-related state to app events. It refreshes the stored current
 * user id, then subscribes singleton consumers to five event types on the RxBus, delivered on the
 * main thread. It also registers RemarkListener with the RelationAliasManager obtained from the
 * service locator.
 */
package com.velbeno.gifshow.follow.init;

import relation.alias.RelationAliasManager;

import com.kwai.framework.init.TTIInitModule;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import events.HidePushEvent;
import events.InAppEvent;

import app.follow.BlockEventConsumer;
import app.follow.FavoriteEventConsumer;
import app.follow.FollowConfig;
import app.follow.FollowEventConsumer;
import app.follow.FollowUsersStorage;
import app.follow.LoginConsumer;
import app.follow.LogoutConsumer;
import app.follow.RemarkListener;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import plugin3.ServiceLocator;

import app.relation.event.BlockEvent;
import app.relation.event.FollowUpdateEvent;

import startup.InitArgs;

import app.follow.api.UserHolder;

public final class FollowInitModule extends TTIInitModule {
    @Override // com.kwai.framework.init.TTIInitModule
    public void execute(@Nullable InitArgs args) {
        if (PatchProxy.applyVoidOneRefs(args, this, FollowInitModule.class, "1")) {
            return;
        }
        // Reading the static field loads FollowConfig and fails at once if its defaults are null.
        Objects.requireNonNull(FollowConfig.defaults);
        FollowUsersStorage.StorageHelper storageHelper = FollowUsersStorage.helper;
        Objects.requireNonNull(storageHelper);
        // A handled hook here replaces only the refresh; the subscriptions below are still made.
        if (!PatchProxy.applyVoid(storageHelper, FollowUsersStorage.StorageHelper.class, "5")) {
            storageHelper.refreshCurrentUserId();
        }
        RxBus rxBus = RxBus.f;
        RxBus.ThreadMode threadMode = RxBus.ThreadMode.MAIN;
        // The returned subscriptions are not kept, so nothing in this module disposes them, and
        // running execute again would subscribe a second time.
        rxBus.d(InAppEvent.class, threadMode).subscribe(LoginConsumer.INSTANCE);
        rxBus.d(HidePushEvent.class, threadMode).subscribe(LogoutConsumer.INSTANCE);
        // A null result from the locator throws at the requireNonNull below, after the first two
        // subscriptions are already made.
        RelationAliasManager relationAliasManager = (RelationAliasManager) ServiceLocator.get(-1878684066);
        RemarkListener remarkListener = RemarkListener.INSTANCE;
        Objects.requireNonNull(relationAliasManager);
        // Unless the hook handles it, the listener is added directly to the manager's listeners
        // collection; a null listener is skipped.
        if (!PatchProxy.applyVoidOneRefs(remarkListener, relationAliasManager, RelationAliasManager.class, "8") && remarkListener != null) {
            relationAliasManager.listeners.add(remarkListener);
        }
        rxBus.d(FollowUpdateEvent.class, threadMode).subscribe(FollowEventConsumer.INSTANCE);
        rxBus.d(UserHolder.class, threadMode).subscribe(FavoriteEventConsumer.INSTANCE);
        rxBus.d(BlockEvent.class, threadMode).subscribe(BlockEventConsumer.INSTANCE);
    }

    @Override
    public int getPriority() {
        return 13;
    }
}

/*
 * Collects the modules attached to one player kit view and wires each one into a shared
 * KitContext. Adding a module hands it the context, registers the services and holders it
 * provides, and offers it to the player session holder. UI modules also get a view and container,
 * built once, and are attached. release() undoes all of this, emptying both module lists, the
 * context's registries and the kit view.
 */
package player.kit;

import com.kwai.library.kwaiplayerkit.framework.KwaiPlayerKitView;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Pair;
import module.KitModule;
import org.jetbrains.annotations.NotNull;
import player.session.PlayerSession;
import service.Binding;
import service.ServiceHolder;
import ui.UiContext;
import ui.UiModule;

public final class InteractiveArea {
    public final KitContext kitContext;
    public final KwaiPlayerKitView playerKitView;

    /**
     * Copy-on-write lists let release() iterate while other threads add modules, without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<KitModule> modules = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<UiModule> uiModules = new CopyOnWriteArrayList<>();
    /**
     * release() resets this to false.
     */
    public boolean active;

    public InteractiveArea(@NotNull KitContext kitContext, @NotNull KwaiPlayerKitView playerKitView) {
        this.kitContext = kitContext;
        this.playerKitView = playerKitView;
    }

    /**
     * A module added twice is listed twice, and its binding and holders are registered again.
     */
    @SuppressWarnings("unchecked")
    public final void addModule(KitModule module, ServiceHolder<PlayerSession> sessionHolder) {
        modules.add(module);
        // Bind the kit context
        module.kitContext = kitContext;
        // Prepare bindings
        Binding<?> binding = module.getBinding();
        if (binding != null) {
            kitContext.registerService(binding.getKey(), binding.value);
        }
        // Prepare new holders
        Map<Class<?>, ServiceHolder<?>> newHolders = module.getHolders();
        for (Map.Entry<Class<?>, ServiceHolder<?>> e : newHolders.entrySet()) {
            // Raw casts pair each class key with its holder, because the wildcard types cannot be
            // matched statically.
            kitContext.registerHolder((Class) e.getKey(), (ServiceHolder) e.getValue());
        }
        // Notify the associated player session
        sessionHolder.offer(module);
    }

    /**
     * Unlike kitContext.uiModules, the local list accepts duplicates. When a module is added
     * again, the null checks stop its view and container from being rebuilt, but onAttach still
     * runs on every call.
     */
    public final void addUiModule(UiModule uiModule, ServiceHolder<PlayerSession> sessionHolder) {
        uiModules.add(uiModule);
        // bind context
        uiModule.context = new UiContext(kitContext);
        // Notify the associated player session
        sessionHolder.offer(uiModule);
        // Prepare view & UI (created lazily, only once)
        UiContext uiContext = new UiContext(kitContext);
        if (uiModule.uiView == null) {
            uiModule.uiView = uiModule.createUiView(uiContext);
        }
        if (uiModule.container == null) {
            uiModule.container = uiModule.createContainer(playerKitView);
        }
        uiModule.getLifecycle().onAttach();
        // Register ui service
        Pair<Class<?>, ?> service = uiModule.getProvidedService();
        if (service != null) {
            //noinspection rawtypes,unchecked
            kitContext.registerService((Class) service.getFirst(), service.getSecond());
        }
        // Track the module in the kit context
        if (!kitContext.uiModules.contains(uiModule)) {
            kitContext.uiModules.add(uiModule);
        }
    }

    public final void release() {
        for (KitModule module: modules) {
            module.release();
        }
        for (UiModule module: uiModules) {
            module.getLifecycle().onRelease();
        }
        // The session holder is looked up through kitContext, so its observers must be cleared
        // before the services map is emptied below.
        ServiceHolder<PlayerSession> sessionHolder = kitContext.getService(PlayerSession.class);
        if (sessionHolder != null) {
            sessionHolder.observers.clear();
        }
        modules.clear();
        uiModules.clear();
        kitContext.uiModules.clear();
        kitContext.services.clear();
        kitContext.holders.clear();
        playerKitView.removeAllViews();
        active = false;
    }
}

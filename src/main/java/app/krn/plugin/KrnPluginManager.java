package app.krn.plugin;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import krnview.KrnViewFactory;

/** The KRN plugin: it ships separately and is not installed here, so fetching its container fails. */
public final class KrnPluginManager {
    public static final KrnPluginManager INSTANCE = new KrnPluginManager();

    /** The plugin's page container (a page2.PageContainer), null while the plugin is not loaded. */
    public <T> T getKrnPlugin() {
        return null;
    }

    /** The plugin's page container once it is loaded; never, while it is not installed. */
    public <T> Single<T> getKrnPluginAsync() {
        return Single.never();
    }

    public static boolean isPluginInstalled() {
        return false;
    }

    /** The plugin has to be installed before it can be used: true while it is not installed. */
    public boolean isInstallRequired() {
        return !isPluginInstalled();
    }

    /** Installs the plugin; it can't be had here, so the install fails. */
    public Single<Boolean> installPlugin2() {
        return Single.error(new IllegalStateException("KRN plugin is not installed"));
    }

    public static boolean isKrnPluginLoaded() {
        return false;
    }

    public static ContainerPlugin getKrnContainerPluginAsync() {
        return new ContainerPlugin();
    }

    public static final class ContainerPlugin {
        public void fetchContainer(Consumer<KrnViewFactory> onLoaded, Consumer<Throwable> onError) {
            try {
                onError.accept(new IllegalStateException("KRN plugin is not installed"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}

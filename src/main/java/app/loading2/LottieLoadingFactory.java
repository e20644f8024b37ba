/*
 * Produces LottieLoadingProvider instances for the loading type named lottie. createProvider
 * returns a new provider on each call unless PatchProxy supplies a result, which is cast and
 * returned instead.
 */
package app.loading2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import loading.LoadingFactory;
import loading.LoadingProvider;

import org.jetbrains.annotations.NotNull;

/**
 * the Lottie loading animation provider factory, based on {@link loading.LoadingProvider}
 * <p>
 * lottie 动画的 Yoda Loading 提供工厂
 */
public final class LottieLoadingFactory extends LoadingFactory {
    /**
     * Holds no members; it is kept only as this static field.
     */
    @NotNull
    public static final Companion companion = new Companion();

    @Override
    public LoadingProvider createProvider() {
        Object result = PatchProxy.apply(this, LottieLoadingFactory.class, "1");
        if (result == PatchProxyResult.class) {
            return new LottieLoadingProvider();
        }
        return (LottieLoadingProvider) result;
    }

    @NotNull
    @Override
    public String[] getSupportedTypes() {
        // Only this one type key is handled by the factory.
        return new String[]{"lottie"};
    }

    public static final class Companion {
        public Companion() {
        }

    }
}

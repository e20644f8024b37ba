package loading;

import org.jetbrains.annotations.NotNull;

/**
 * Makes the loading providers of the loading types it names.
 */
public abstract class LoadingFactory {

    public abstract LoadingProvider createProvider();

    @NotNull
    public abstract String[] getSupportedTypes();
}

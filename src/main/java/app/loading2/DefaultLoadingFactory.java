package app.loading2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import loading.LoadingFactory;
import loading.LoadingProvider;

import org.jetbrains.annotations.NotNull;

/**
 * the default loading animation provider factory, based on {@link loading.LoadingProvider}
 * <p>
 * 默认的 Yoda Loading 提供工厂
 */
public final class DefaultLoadingFactory extends LoadingFactory {
  
  @Override
  public LoadingProvider createProvider() {
    // Unless PatchProxy returns something other than the PatchProxyResult.class sentinel, each
    // call builds a fresh provider.
    Object result = PatchProxy.apply(this, DefaultLoadingFactory.class, "1");
    if (result == PatchProxyResult.class) {
      return new DefaultLoadingProvider();
    }
    return (DefaultLoadingProvider) result;
  }
  
  @NotNull
  @Override
  public String[] getSupportedTypes() {
    // Both "default" and "none" are served by this factory.
    return new String[]{"default", "none"};
  }
}

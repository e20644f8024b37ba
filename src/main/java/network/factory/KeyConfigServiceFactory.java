/*
 * Creates the KeyConfigApi Retrofit service over a KEYCONFIG-routed client and owns the scheduler
 * that it and CdnServiceFactory share. Each newInstance call builds a fresh client unless a patch
 * returns an instance first.
 */
package network.factory;

import com.kwai.async.AsyncExecutor;
import com.kwai.framework.model.router.RouteType;
import melderio.MeldeRioRequestClient;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import keyconfig.KeyConfigApi;

import app.net.sign.RetrofitManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Scheduler;

import scheduler.AppSchedulers;

public class KeyConfigServiceFactory extends Factory {
  /**
   * Holds no state or methods.
   */
  @NotNull
  public static final Companion companion = new Companion();
  /**
   * Set in the static block, so the first use of this class, including CdnServiceFactory reading
   * this field, creates the two-thread pool once.
   */
  @NotNull
  public static final Scheduler scheduler;

  public static final class Companion {
    public Companion() {
    }
  }

  static {
    // Shared scheduler backed by a two-thread "keyconfig" executor.
    scheduler = AppSchedulers.from(AsyncExecutor.newFixedThreadPoolExecutor("keyconfig", 2));
  }

  @Override // com.smile.gifshow.annotation.plugin.Factory
  public Object newInstance() {
    Object patchProxyResult = PatchProxy.apply(this, KeyConfigServiceFactory.class, "1");
    if (patchProxyResult != PatchProxyResult.class) {
      return (KeyConfigApi) patchProxyResult;
    }
    return RetrofitManager.createService(new MeldeRioRequestClient(RouteType.KEYCONFIG, scheduler), KeyConfigApi.class);
  }
}

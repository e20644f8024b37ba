/*
 * Runs sub-service setup and stores the sub-service configuration. When enabled, init posts an
 * EnsureSubTask through ThreadUtils at once. When disabled, it posts a RetryEnsureSubTask after a
 * delay of 30000, and the SubServiceBinder.bound flag limits that to one post. setConfig stores
 * the settings in MatrixConfig and copies their config strategy into MatrixConfig.listener.
 */
package bootstrap;

import android.content.Context;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import util.ThreadUtils;

import matrix.wake.EnableSubCallback;
import matrix.wake.EnsureSubTask;
import matrix.wake.MatrixConfig;
import matrix.wake.RetryEnsureSubTask;
import matrix.wake.SubServiceBinder;

import matrixapi.ConfigStrategy;
import subservice.SubServiceCallback;

import matrixservice.MatrixSettings;

public final class SdkInitializer implements SubServiceCallback {

  public static final SdkInitializer INSTANCE = new SdkInitializer();

  @Override
  public void init(@NotNull Context context, boolean enabled) {
    Intrinsics.checkNotNullParameter(context, "context");
    Objects.requireNonNull(SubServiceBinder.INSTANCE);
    Intrinsics.checkNotNullParameter(context, "context");
    // Whichever task gets scheduled receives this callback, which carries the same enabled flag.
    EnableSubCallback onComplete = new EnableSubCallback(enabled);

    if (enabled) {
      ThreadUtils.post(new EnsureSubTask(context, onComplete));
    } else if (!SubServiceBinder.bound) {
      // Only the first disabled call schedules the delayed retry.
      SubServiceBinder.bound = true;
      ThreadUtils.postDelayed(new RetryEnsureSubTask(context, onComplete), 30000L);
    }
  }

  @Override
  public void setConfig(@NotNull MatrixSettings config) {
    Intrinsics.checkNotNullParameter(config, "config");
    Objects.requireNonNull(MatrixConfig.INSTANCE);
    Intrinsics.checkNotNullParameter(config, "configuration");
    MatrixConfig.config = config;
    ConfigStrategy configStrategy = config.configStrategy;
    // A null strategy leaves any listener from an earlier setConfig call in place.
    if (configStrategy != null) {
      MatrixConfig.listener = configStrategy;
    }
  }
}

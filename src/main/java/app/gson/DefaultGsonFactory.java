package app.gson;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the shared Gson from a default GsonConfig, or a plain Gson when building that throws
 * anything.
 */
public final class DefaultGsonFactory extends Lambda<Gson> implements Function0<Gson> {
  public static final DefaultGsonFactory INSTANCE = new DefaultGsonFactory();

  @Override
  @NotNull
  public final Gson invoke() {
    Gson gson;
    try {
      gson = (new GsonConfig()).createGson();
    } catch (Throwable e) {
      // fall back to a plain Gson if the configured one can't be built
      gson = new Gson();
    }

    return gson;
  }

  public DefaultGsonFactory() {
    super(0);
  }
}

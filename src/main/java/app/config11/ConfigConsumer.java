/*
 * Adapts a ConfigLoader to an RxJava Consumer, so each item the stream emits is handed to that
 * loader's applyConfig.
 */
package app.config11;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigConsumer implements Consumer {
  public final ConfigLoader owner;

  public ConfigConsumer(ConfigLoader configLoader) {
    this.owner = configLoader;
  }

  @Override
  public final void accept(Object obj) {
    ConfigLoader configLoader = this.owner;
    Intrinsics.checkNotNullParameter(configLoader, "this$0");
    configLoader.applyConfig(obj);
  }
}

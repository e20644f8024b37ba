package app.config11;

import app.rx.g;

import app.common.util.l0_2;

public final class ConfigConsumer implements g {
  public final ConfigLoader owner;

  public ConfigConsumer(ConfigLoader configLoader) {
    this.owner = configLoader;
  }

  @Override
  public final void accept(Object obj) {
    ConfigLoader configLoader = this.owner;
    l0_2.p(configLoader, "this$0");
    configLoader.applyConfig(obj);
  }
}

package app.config11;

import app.rx.o_2;

import app.common.util.l0_2;

import app.trace.TraceEventFormatter;

public final class ConfigParser implements o_2 {
  public final Class configType;

  public ConfigParser(Class cls) {
    this.configType = cls;
  }

  @Override
  public final Object apply(Object obj) {
    Class type = this.configType;
    String json = (String) obj;
    l0_2.p(type, "$configType");
    l0_2.p(json, "it");
    return TraceEventFormatter.INSTANCE.getGson().fromJson(json, type);
  }
}

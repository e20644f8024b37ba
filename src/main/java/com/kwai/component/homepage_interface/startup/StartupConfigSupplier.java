package com.kwai.component.homepage_interface.startup;

import of.Supplier2;

import app.data.gson.GsonConfig;

/**
 * Provides the shared GsonConfig.gson to BaseConfigListener, which holds one static instance.
 */
public final class StartupConfigSupplier implements Supplier2 {

  public static final StartupConfigSupplier INSTANCE = new StartupConfigSupplier();

  @Override
  public final Object get() {
    return GsonConfig.gson;
  }
}

/*
 * Singleton Guava Supplier that returns the shared GsonConfig.GSON instance, given to
 * StartupConfigStore's base listener.
 */
package com.kwai.component.homepage_interface.startup;

import com.google.common.base.Supplier;

import app.data.gson.GsonConfig;

public final class StartupConfigSupplier implements Supplier {

  public static final StartupConfigSupplier INSTANCE = new StartupConfigSupplier();

  @Override
  public final Object get() {
    return GsonConfig.GSON;
  }
}

package com.kwai.framework.config;

import com.google.common.base.Supplier;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import functional.Supplier2;

/**
 * Takes the startup config JSON, parses its part (the whole object, or the entry under key) with
 * the supplied Gson into T and hands it on. Subclasses override one of the receiving methods.
 */
public abstract class BaseConfigListener<T> {

  private final String key;

  private final Supplier<?> gsonSupplier;

  public BaseConfigListener(Supplier<?> gsonSupplier) {
    this(null, gsonSupplier);
  }

  public BaseConfigListener(Supplier2<?> gsonSupplier) {
    this(null, gsonSupplier::call);
  }

  public BaseConfigListener(String key, Supplier<?> gsonSupplier) {
    this.key = key;
    this.gsonSupplier = gsonSupplier;
  }

  public void onConfigJson(JsonObject config) throws Exception {
    onJsonConfigReady(config);
    JsonElement element = key == null ? config : config.get(key);
    // A subclass declared without a type argument gets the parsed JSON tree.
    Type type = getClass().getGenericSuperclass() instanceof ParameterizedType
        ? ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]
        : Object.class;
    T value = ((Gson) gsonSupplier.get()).fromJson(element, type);
    onConfig(value);
    onConfigUpdate(value);
    onConfigUpdated(value);
    onConfigChanged(value);
    onConfigParsed(value);
    onConfigLoaded(value);
    handleConfig(value);
    save(value);
    apply(value);
    persist(value);
  }

  public void onJsonConfigReady(JsonObject config) {
  }

  // The same receiver goes under several names; each subclass overrides one.
  public void onConfig(T config) throws Exception {
  }

  public void onConfigUpdate(T config) throws Exception {
  }

  public void onConfigUpdated(T config) throws Exception {
  }

  public void onConfigChanged(T config) throws Exception {
  }

  public void onConfigParsed(T config) throws Exception {
  }

  public void onConfigLoaded(T config) throws Exception {
  }

  public void handleConfig(T config) throws Exception {
  }

  public void save(T config) throws Exception {
  }

  public void apply(T config) throws Exception {
  }

  public void persist(T config) throws Exception {
  }
}

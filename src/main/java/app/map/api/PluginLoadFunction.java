/*
 * RxJava Function that maps a plugin-load flag to a permission check: true asks
 * MapServiceApi.checkPermission with the stored Context, and false emits a single FALSE.
 */
package app.map.api;

import android.content.Context;

import app.map.api2.MapServiceApi;
import io.reactivex.functions.Function;

import io.reactivex.Observable;

import plugin3.ServiceLocator;

public final class PluginLoadFunction implements Function {
  public final Context context;

  public PluginLoadFunction(Context context) {
    this.context = context;
  }

  @Override
  public final Object apply(Object loadSuccess) {
    Context context = this.context;
    // The cast plus unboxing throws for a null or non-Boolean input.
    if ((Boolean) loadSuccess) {
        return ((MapServiceApi)ServiceLocator.get(-115370941)).checkPermission(context);
    } else {
        return Observable.just(Boolean.FALSE);
    }
  }
}

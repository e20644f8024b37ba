/*
 * Adapts LeiaObserver to three hooks for subclasses. onSubscribeReady runs after the base
 * subscription handling, onData gets each item, and onApiError gets the Leia error converted to an
 * AzerothApiError. The overrides are final, so subclasses must use these hooks, and completion
 * does nothing.
 */
package net.sydalor;

import com.kwai.middleware.azeroth.net.response.AzerothApiError;
import com.kwai.middleware.leia.response.LeiaApiError;

import leia.LeiaObserver;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

abstract public class ResponseObserver<T> extends LeiaObserver<T, ApiResponse2<T>> {

  // 过程：请求前
  public void onSubscribeReady(@NotNull Disposable disposable) {}


  // 过程：处理API层的数据
  public abstract void onData(T data);

  // 过程：处理API层的Error
  public abstract void onApiError(AzerothApiError error);


  // 过程：请求前
  @Override
  final public void onSubscribe(@NotNull Disposable disposable) {
    super.onSubscribe(disposable);
    // The hook runs only after super.onSubscribe has returned.
    this.onSubscribeReady(disposable);
  }

  @Override
  final public void onNext(T data) {
    this.onData(data);
  }

  @Override
  final public void onError(@NotNull LeiaApiError error) {
    this.onApiError(AzerothApiError.Companion.a(error));
  }

  @Override
  final public void onComplete() {
  }
}

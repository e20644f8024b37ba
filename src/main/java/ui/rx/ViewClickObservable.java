/*
 * Turns clicks on one View into an RxJava stream. Each subscription sets a Listener as the view's
 * click listener, which emits a marker object per click until disposed, then removes itself.
 */
package ui.rx;

import android.os.Looper;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * View点击事件的Observable实现。
 * 负责将View的点击事件转换为RxJava的数据流，并管理事件订阅的生命周期。
 */
public final class ViewClickObservable extends Observable<Object> {

  public final View view;

  public ViewClickObservable(View view) {
    this.view = view;
  }

  @Override
  public void subscribeActual(Observer<? super Object> observer) {
    // 只允许在主线程订阅
    if (Looper.myLooper() != Looper.getMainLooper()) {
      // Subscribing off the main thread ends the stream at once with an error naming the calling
      // thread, and no listener is attached.
      observer.onError(new IllegalStateException("Expected to be called on the main thread but was "
          + Thread.currentThread().getName()));
      return;
    }

    Listener listener = new Listener(view, observer);
    // The observer gets its disposable before the listener is attached, so it can dispose before
    // any click is delivered.
    observer.onSubscribe(listener);
    // This replaces any click listener already on the view, including one set by an earlier
    // subscription.
    view.setOnClickListener(listener);
  }

  /**
   * View点击事件的监听器类。
   * 实现了点击事件的订阅管理和资源清理。
   */
  public static final class Listener extends MainThreadDisposable implements View.OnClickListener{

    public final View view;
    public final Observer<? super Object> observer;

    public Listener(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }


    @Override
    public void onDispose() {
      // Clearing the view's listener stops further clicks from reaching this observer;
      // MainThreadDisposable runs this on the main thread.
      view.setOnClickListener(null);
    }


    @Override
    public void onClick(View v) {
      // Guards against a click that arrives after dispose but before the listener is removed.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }
  }
}

package ui.rx;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Objects;

/**
 * RxJava2版本的View点击事件转换工具类。
 * 将Android View的点击事件转换为对象数据流。
 */
public final class ViewClicks {


  /**
   * 创建View点击事件的数据流。
   * @param view 需要监听点击事件的View
   * @return 点击事件的数据流，每次点击会发出一个Object对象
   */
  @NonNull
  public static Observable<Object> clicks(@NonNull View view) {
    // A null view fails here with NullPointerException when the stream is created, not when
    // subscribed.
    Objects.requireNonNull(view, "view == null");

    // Nothing is attached to the view until someone subscribes.
    return new ViewClickObservable(view);
  }
}

/*
 * Defines a presenter bound to a host Activity, which reports view loading through
 * ViewLoadCallback and results through ResultCallback, and is torn down by release; VoidCallback
 * is a bare no-argument hook.
 */
package app.ad2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

public interface AdPresenter {

  interface ResultCallback {

    void onResult(String errorMsg);

    void onDone();

  }

  interface ViewLoadCallback {

    void onLoaded(View view);

    void onError(int errorCode, @NonNull String errorMsg);

  }


  interface VoidCallback {

    void onCall();

  }

  /***
   * 当前宿主信息
   ***/
  void bind(@NonNull Activity owner);

  /**
   * 设置监听
   **/
  void setListener(ViewLoadCallback listener);

  /**
   * 设置监听
   **/
  void setCallback(AdPresenter.ResultCallback callback);

  void release();


}

/*
 * An abstract activity base that sends every result-bearing launch and every returned result
 * through one ActivityResultRouter, and passes the base context through LocaleUtils.handle before
 * attaching it. The router is created in the constructor, receives each startActivityWithCallback
 * request and each onActivityResult delivery, and is told of destruction before the superclass.
 * Each method first offers the call to PatchProxy and skips its own body when the proxy reports
 * that it handled the call.
 */
package app.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;

import emotion.core.ActivityResultRouter;
import locale.LocaleUtils;

import activityresult.ActivityResultListener;

/**
 * 封装基类{@link FragmentActivity}，作为其他 Activity 基类
 *
 * @see ActivityResultRouter 用于支持 Activity 的跳转请求与回调处理
 */
public abstract class BaseActivity extends FragmentActivity
        implements ActivityResultListener.ActivityResultHost {
  /**
   * Set in the constructor only when the proxy does not intercept it; every later method depends
   * on it.
   */
  public ActivityResultRouter delegate;

  public BaseActivity() {
    if (PatchProxy.applyVoid(this, BaseActivity.class, "1")) {
      return;
    }
    delegate = new ActivityResultRouter(this);
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.applyVoid(this, BaseActivity.class, "2")) {
      return;
    }

    delegate.onDestroy();
    super.onDestroy();
  }

  /**
   * 按应用配置的 Locale 更新上下文
   */
  @Override
  public void attachBaseContext(Context newBase) {
    if (PatchProxy.applyVoidOneRefs(newBase, this, BaseActivity.class, "8")) {
      return;
    }

    super.attachBaseContext(LocaleUtils.handle(newBase));
  }

  @Override
  public void startActivityWithCallback(final Intent intent, int requestCode, ActivityResultListener
          callback) {
    if (PatchProxy.applyVoidObjectIntObject(BaseActivity.class, "3", this, intent, requestCode, callback)) {
      return;
    }
    delegate.startForResult(intent, requestCode, callback);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (PatchProxy.applyVoidIntIntObject(BaseActivity.class, "7", this, requestCode, resultCode, data)) {
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded to the router only after the superclass has processed the result.
    delegate.onActivityResult(requestCode, resultCode, data);
  }
}

/*
 * Exposes one Fragment through three interfaces at once: RxLifecycle's LifecycleProvider,
 * BooleanStateSource and the AndroidX LifecycleOwner. The constructor casts the fragment once, and
 * every method then forwards to it. Each method first asks PatchProxy for a replacement result and
 * only delegates when it gets back the PatchProxyResult.class sentinel. The fragment must
 * therefore be both an RxFragment and a BooleanStateSource, or construction fails with a
 * ClassCastException.
 */
package app.feed.query;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.fragment.ui.BooleanStateSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * 将 Fragment 自身实现的生命周期与状态接口转发出去
 */
public final class FragmentLifecycleProxy implements LifecycleProvider, BooleanStateSource, LifecycleOwner {

  @NotNull
  public final Fragment fragment;
  /**
   * Same object as fragment, cast once in the constructor so the Rx calls need no cast on each
   * call.
   */
  public final RxFragment rxFragment;
  /**
   * Same object again, viewed as the enabled and visible state source that the three
   * BooleanStateSource methods forward to.
   */
  public final BooleanStateSource fragmentDelegate;

  public FragmentLifecycleProxy(@NotNull Fragment fragment) {
    // A null fragment fails here, before either cast is attempted.
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragment = fragment;
    this.rxFragment = (RxFragment) fragment;
    this.fragmentDelegate = (BooleanStateSource) fragment;
  }

  @Override
  @NotNull
  public Observable<FragmentEvent> lifecycle() {
    // Any value other than the PatchProxyResult.class sentinel replaces the delegated result; each
    // method uses a different string key for its hook.
    Object patchProxyResult = PatchProxy.apply(this, FragmentLifecycleProxy.class, "3");
    if (patchProxyResult != PatchProxyResult.class) {
      return (Observable) patchProxyResult;
    }
    return rxFragment.lifecycle();
  }

  @NotNull
  @Override
  public LifecycleTransformer bindToLifecycle() {
    Object patchProxyResult = PatchProxy.apply(this, FragmentLifecycleProxy.class, "1");
    if (patchProxyResult != PatchProxyResult.class) {
      return (LifecycleTransformer) patchProxyResult;
    }
    return rxFragment.bindToLifecycle();
  }

  @Override
  public LifecycleTransformer bindUntilEvent(Object event) {
    // event must be a FragmentEvent or this cast throws. The null check only runs after the
    // PatchProxy hook, so a supplied result skips it.
    FragmentEvent p0 = (FragmentEvent) event;
    // The event is handed to the hook, so a replacement transformer can depend on which
    // FragmentEvent was requested.
    Object patchProxyResult = PatchProxy.applyOneRefs(p0, this, FragmentLifecycleProxy.class, "2");
    if (patchProxyResult != PatchProxyResult.class) {
      return (LifecycleTransformer) patchProxyResult;
    }
    Intrinsics.checkNotNullParameter(p0, "p0");
    return rxFragment.bindUntilEvent(p0);
  }

  @Override
  public boolean isEnabled() {
    Object patchProxyResult = PatchProxy.apply(this, FragmentLifecycleProxy.class, "4");
    if (patchProxyResult != PatchProxyResult.class) {
      // The hook result is unboxed, so a non-Boolean value throws ClassCastException and a null
      // throws NullPointerException.
      return (Boolean) patchProxyResult;
    }
    return fragmentDelegate.isEnabled();
  }

  @Override
  public Observable<Boolean> observeEnabled() {
    Object patchProxyResult = PatchProxy.apply(this, FragmentLifecycleProxy.class, "5");
    if (patchProxyResult != PatchProxyResult.class) {
      return (Observable) patchProxyResult;
    }
    return fragmentDelegate.observeEnabled();
  }

  @Override
  public Observable<Boolean> observeVisible() {
    Object patchProxyResult = PatchProxy.apply(this, FragmentLifecycleProxy.class, "6");
    if (patchProxyResult != PatchProxyResult.class) {
      return (Observable) patchProxyResult;
    }
    return fragmentDelegate.observeVisible();
  }

  @Override
  @NonNull
  @NotNull
  public Lifecycle getLifecycle() {
    Object patchProxyResult = PatchProxy.apply(this, FragmentLifecycleProxy.class, "7");
    if (patchProxyResult != PatchProxyResult.class) {
      return (Lifecycle) patchProxyResult;
    }
    // Returns the fragment's own AndroidX Lifecycle, not one derived from the Rx event stream.
    return fragment.getLifecycle();
  }
}

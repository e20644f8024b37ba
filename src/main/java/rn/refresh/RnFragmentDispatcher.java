/*
 * Bridges native page callbacks to React Native. Animation and visibility changes become pooled
 * events, which are routed to the event dispatcher of the context registered for a view tag. Page
 * loads start the main fragment and nested RN fragments through the delegating bridge.
 * dispatchEvent walks from context to instance manager, current react context, UI manager and
 * event dispatcher, and silently drops the event if any link is missing. Each method first lets
 * the patch hook take over and uses its result if it does.
 */
package rn.refresh;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krncontext.KrnContext;
import krncontext.KrnContextRegistry;

import app.krn2.KrnListener;

import krn.bridge.DelegatingKrnBridge;

import krn.event.PooledFloatEvent;
import krn.event.PooledIntEvent;

import androidx.core.util.Pools;

import java.util.List;

public class RnFragmentDispatcher implements KrnListener {

  /**
   * Returns null for a null fragment, or for one whose context is not a KrnContext. onPageLoaded
   * uses it to tell whether a child shares the parent's instance manager.
   */
  public final ReactInstanceManager getReactInstanceManager(KwaiRnFragment fragment) {
    Object result = PatchProxy.applyOneRefs(fragment, this, RnFragmentDispatcher.class, "5");
    if (result != PatchProxyResult.class) {
      return (ReactInstanceManager) result;
    }
    if (fragment == null) {
      return null;
    }
    Object krnContext = fragment.getKrnContext();
    if (!(krnContext instanceof KrnContext)) {
      return null;
    }
    return ((KrnContext) krnContext).getReactInstanceManager();
  }

  public final void dispatchEvent(int viewTag, Event baseEvent) {
    if (PatchProxy.applyVoidIntObject(RnFragmentDispatcher.class, "6", this, viewTag, baseEvent)) {
      return;
    }
    KrnContext krnContext = KrnContextRegistry.getContext(viewTag);
    if (krnContext == null) {
      return;
    }
    ReactInstanceManager reactInstanceManager = krnContext.getReactInstanceManager();
    if (reactInstanceManager == null) {
      return;
    }
    ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
    // Events are dropped while there is no current react context or its catalyst instance is not
    // active.
    if (reactContext == null || !reactContext.hasActiveCatalystInstance()) {
      return;
    }
    UIManagerModule uIManagerModule = reactContext.getNativeModule(UIManagerModule.class);
    if (uIManagerModule == null) {
      return;
    }
    EventDispatcher eventDispatcher = uIManagerModule.getEventDispatcher();
    if (eventDispatcher == null) {
      return;
    }
    eventDispatcher.dispatchEvent(baseEvent);
  }

  @Override
  public void onAnimate(int viewTag, int scene, float progress) {
    if (PatchProxy.isSupport(RnFragmentDispatcher.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(viewTag), Integer.valueOf(scene), Float.valueOf(progress), this, RnFragmentDispatcher.class, "2")) {
      return;
    }
    Pools.Pool<PooledFloatEvent> pool = PooledFloatEvent.pool;
    Object obj;
    PooledFloatEvent pooledFloatEvent;
    // Either the patch hook supplies the event, or one is taken from the pool, created new when
    // the pool is empty, and filled with scene and progress. Progress is passed to the hook
    // widened to a double.
    if (PatchProxy.isSupport(PooledFloatEvent.class) && (obj = PatchProxy.applyTwoRefs(Integer.valueOf(scene), Double.valueOf(progress), null, PooledFloatEvent.class, "1")) != PatchProxyResult.class) {
      pooledFloatEvent = (PooledFloatEvent) obj;
    } else {
      pooledFloatEvent = PooledFloatEvent.pool.acquire();
      if (pooledFloatEvent == null) {
        pooledFloatEvent = new PooledFloatEvent();
      }
      // Filling is skipped when the patch hook fills the event itself.
      if (!PatchProxy.isSupport(PooledFloatEvent.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(scene), Double.valueOf(progress), pooledFloatEvent, PooledFloatEvent.class, "2")) {
        pooledFloatEvent.h(scene);
        pooledFloatEvent.value = progress;
      }
    }
    dispatchEvent(viewTag, pooledFloatEvent);
  }

  @Override
  public void onVisibilityChange(int viewTag, int alpha, int animation) {
    if (PatchProxy.applyVoidIntIntInt(RnFragmentDispatcher.class, "1", this, viewTag, alpha, animation)) {
      return;
    }
    Pools.Pool<PooledIntEvent> pool = PooledIntEvent.pool;
    // Same acquire-or-create pattern as onAnimate, with alpha and animation as the two int
    // arguments.
    Object applyIntInt = PatchProxy.applyIntInt(PooledIntEvent.class, "1", (Object) null, alpha, animation);
    PooledIntEvent pooledIntEvent;
    if (applyIntInt != PatchProxyResult.class) {
      pooledIntEvent = (PooledIntEvent) applyIntInt;
    } else {
      pooledIntEvent = PooledIntEvent.pool.acquire();
      if (pooledIntEvent == null) {
        pooledIntEvent = new PooledIntEvent();
      }
      // Filling is skipped when the patch hook fills the event itself.
      if (!PatchProxy.applyVoidIntInt(PooledIntEvent.class, "2", pooledIntEvent, alpha, animation)) {
        pooledIntEvent.h(alpha);
        pooledIntEvent.value = animation;
      }
    }
    dispatchEvent(viewTag, pooledIntEvent);
  }

  @Override
  public void onPageLoaded(String url, Object data, KwaiRnFragment fragment, List<Fragment> fragmentList) {
    if (PatchProxy.applyVoidFourRefs(url, data, fragment, fragmentList, this, RnFragmentDispatcher.class, "3")) {
      return;
    }
    // The main fragment is started first, and only when one is given.
    if (fragment != null) {
      DelegatingKrnBridge.INSTANCE.startFragment(fragment, url, data);
    }
    if (fragmentList != null && fragmentList.size() > 0) {
      // Looked up once for the parent, and null when the parent fragment is null. A child is
      // started only when its manager differs, so a child sharing the parent's manager is not
      // started a second time.
      ReactInstanceManager reactInstanceManager = getReactInstanceManager(fragment);
      for (Fragment child : fragmentList) {
        Object result = PatchProxy.applyOneRefs(child, this, RnFragmentDispatcher.class, "4");
        KwaiRnFragment kwaiRnFragment;
        if (result != PatchProxyResult.class) {
          kwaiRnFragment = (KwaiRnFragment) result;
        } else if (child == null || !child.isAdded()) {
          kwaiRnFragment = null;
        } else {
          try {
            FragmentManager childFragmentManager = child.getChildFragmentManager();
            if (childFragmentManager != null) {
              // Only a KwaiRnFragment in the child's dynamic RN container counts; any other
              // fragment there yields null.
              Fragment findFragmentById = childFragmentManager.findFragmentById(R.id.dynamic_rn_fragment_container);
              kwaiRnFragment = findFragmentById instanceof KwaiRnFragment ? (KwaiRnFragment) findFragmentById : null;
            } else {
              kwaiRnFragment = null;
            }
          } catch (Exception e) {
            e.printStackTrace();
            kwaiRnFragment = null;
          }
        }
        if (kwaiRnFragment != null && reactInstanceManager != getReactInstanceManager(kwaiRnFragment)) {
          DelegatingKrnBridge.INSTANCE.startFragment(kwaiRnFragment, url, data);
        }
      }
    }
  }
}

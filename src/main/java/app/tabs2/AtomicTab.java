/*
 * Represents one leaf tab in a tab tree and relays its fragment lifecycle and tab-switch events to
 * listeners. The constructor wraps the TabConfig in an AtomicTabImpl, which AtomicTabHost and
 * callers of getTabWrapper use as this tab's Tab view. Fragment attach opens a disposable scope in
 * fragmentBinder, and detach disposes it. Attach, root attach, detach and destroy are also
 * forwarded to lifecycle callbacks that are built lazily and need tabDelegate, so tabDelegate must
 * be assigned before the first such event. onTabSwitched sends selection changes to the selection
 * listeners in listenerRegistry, and onDestroy clears those listeners.
 */
package app.tabs2;

import androidx.fragment.app.Fragment;

import app.lazy.TabChild;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.tab4.TabSwitchReason;
import app.tree.view.BaseTreeHost;
import app.tree.view.Tab;
import app.tree.view.TabFragment;

import bb1.TabScrollDispatcher;
import bb1.TabSelectionListener;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.base2.Disposables;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import tabbinder.FragmentLifecycleHook;
import tabbinder.TabEventConsumer;
import tabbinder.TabFragmentBinder;

import app.tree.config.TabConfig;
import tabdelegate.TabDelegate;
import tabdelegate.TabLifecycleCallbacks;

import callback.ValueConsumer;

import tabstyle.TabStyle;

import tabnavigation.TabNavigator;

public final class AtomicTab extends TabChild {
   @Nullable
   public ValueConsumer<Runnable> pendingTasks;
   /**
    * Active state seen at the last onTabSwitched call; onTabSelectionInteracting fires only when
    * isActive() differs from it.
    */
   public boolean wasSelected;
   @NotNull
   public final TabScrollDispatcher listenerRegistry;
   @NotNull
   public final TabFragmentBinder fragmentBinder;
   /**
    * Must be assigned before getTabDelegate or the first lifecycle forwarding, since both read it
    * and throw UninitializedPropertyAccessException while it is null.
    */
   public TabDelegate tabDelegate;
   public boolean isValid;
   public boolean keepAlive;
   @NotNull
   public final TabNavigator navigator;
   @NotNull
   public final BaseTreeHost tabListener;
   @NotNull
   public final AtomicTabImpl tabWrapper;
   /**
    * Evaluated by LifecycleCallbacksFactory on the first getLifecycleCallbacks call and then kept,
    * a null result included, which is why every forwarding site checks for null.
    */
   @NotNull
   public final Lazy delegateLazy;

   public AtomicTab(@NotNull TabConfig tabParam) {
      super(false);
      Intrinsics.checkNotNullParameter(tabParam, "tabParam");
      // The wrapper is built first because AtomicTabHost on the next line takes it; the lazy below
      // does not run its factory yet, so tabDelegate need not exist during construction.
      this.tabWrapper = new AtomicTabImpl(tabParam, this);
      this.tabListener = new AtomicTabHost(this.tabWrapper, this);
      this.listenerRegistry = new TabScrollDispatcher();
      this.fragmentBinder = new TabFragmentBinder();
      this.delegateLazy = LazyKt.lazy(new LifecycleCallbacksFactory(this));
      this.navigator = new TabNavigator(this);
      // Both flags are primitive copies taken once from the config, so later changes to the config
      // do not reach them.
      this.keepAlive = tabParam.keepAlive;
      this.isValid = tabParam.isValid();
   }

   @NotNull
   public final BaseTreeHost getTabListener() {
      return this.tabListener;
   }

   @NotNull
   public final TabScrollDispatcher getListenerRegistry() {
      return this.listenerRegistry;
   }

   @Override
   @NotNull
   public TabDelegate getTabDelegate() {
      // PatchProxy hook: any result other than the PatchProxyResult.class sentinel replaces the
      // method body, and the same pattern guards the other methods in these classes.
      Object apply = PatchProxy.apply(this, AtomicTab.class, "3");
      if (apply != PatchProxyResult.class) {
         return (TabDelegate)apply;
      } else {
         TabDelegate delegate = this.tabDelegate;
         if (delegate == null) {
            // Throws when tabDelegate was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("tabDelegate");
            delegate = null;
         }

         return delegate;
      }
   }

   public final TabLifecycleCallbacks<BaseTreeHost> getLifecycleCallbacks() {
      Object apply = PatchProxy.apply(this, AtomicTab.class, "1");
      return apply != PatchProxyResult.class ? (TabLifecycleCallbacks)apply : (TabLifecycleCallbacks)this.delegateLazy.getValue();
   }

   @NotNull
   public final TabStyle getTabParam() {
      Object apply = PatchProxy.apply(this, AtomicTab.class, "4");
      return apply != PatchProxyResult.class ? (TabStyle)apply : this.getStyle();
   }

   // A tab that is not valid yet is loaded later, and cannot be switched to until then.
   public final boolean isLazy() {
      return !this.isValid;
   }

   public final boolean isKeepAlive() {
      return this.keepAlive;
   }

   @Override
   @NotNull
   public AtomicTabImpl getTabWrapper() {
      return this.tabWrapper;
   }

   @Override
   public int hashCode() {
      Object apply = PatchProxy.apply(this, AtomicTab.class, "11");
      // Hashes by id alone to match equals, so two instances with the same id act as one key in
      // hash collections.
      return apply != PatchProxyResult.class ? ((Number)apply).intValue() : this.getId().hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      Object apply = PatchProxy.apply(this, AtomicTab.class, "13");
      if (apply != PatchProxyResult.class) {
         return (String)apply;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("AtomicTab{id = ");
         builder.append(this.getId());
         return builder.toString();
      }
   }

   @Override
   public boolean equals(@Nullable Object other) {
      Object apply = PatchProxy.applyOneRefs(other, this, AtomicTab.class, "12");
      if (apply != PatchProxyResult.class) {
         return ((Boolean)apply).booleanValue();
      } else if (!(other instanceof AtomicTab)) {
         return false;
      } else {
         // Equality is by id only: another AtomicTab with an equal getId() is equal whatever its
         // config or state, while null and non-AtomicTab objects are unequal.
         return Intrinsics.areEqual(this.getId(), ((AtomicTab)other).getId());
      }
   }

   @Override
   public void onDetach() {
      if (!PatchProxy.applyVoid(this, AtomicTab.class, "9")) {
         // Callbacks are told first, while the fragment is still reachable through getFragment;
         // checkNotNull throws if the tab holds no fragment at this point.
         TabLifecycleCallbacks<BaseTreeHost> callbacks = this.getLifecycleCallbacks();
         if (callbacks != null) {
            Fragment fragment = this.getFragment();
            Intrinsics.checkNotNull(fragment);
            callbacks.onDetach(fragment);
         }

         TabFragmentBinder binder = this.fragmentBinder;
         if (!PatchProxy.applyVoid(binder, TabFragmentBinder.class, "2")) {
            // Ends the lifecycle subscription made in onFragmentAttached so it does not outlive
            // this attachment.
            Disposables.dispose(binder.disposableHolder);
         }

         // The superclass runs last, after the steps above have used the attached fragment.
         super.onDetach();
      }
   }

   @Override
   public void onDestroy() {
      if (!PatchProxy.applyVoid(this, AtomicTab.class, "7")) {
         // Here the superclass runs first, and the callbacks then receive the host rather than a
         // fragment.
         super.onDestroy();
         TabLifecycleCallbacks<BaseTreeHost> callbacks = this.getLifecycleCallbacks();
         if (callbacks != null) {
            callbacks.onDestroy(this.tabListener);
         }

         TabScrollDispatcher registry = this.listenerRegistry;
         if (!PatchProxy.applyVoid(registry, TabScrollDispatcher.class, "9")) {
            // Clearing both lists after the callbacks means no listener hears events from a
            // destroyed tab.
            registry.scrollListeners.clear();
            registry.selectionListeners.clear();
         }
      }
   }

   @Override
   public void onFragmentAttached(@NotNull Fragment fragment) {
      if (!PatchProxy.applyVoidOneRefs(fragment, this, AtomicTab.class, "8")) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         super.onFragmentAttached(fragment);
         TabFragmentBinder binder = this.fragmentBinder;
         // The fragment must be a TabFragment; any other type throws ClassCastException here.
         TabFragment tabFragment = (TabFragment)fragment;
         if (!PatchProxy.applyVoidOneRefs(tabFragment, binder, TabFragmentBinder.class, "1")) {
            Intrinsics.checkNotNullParameter(tabFragment, "fragment");
            // A fresh holder for each attach; the previous one was disposed by onDetach.
            binder.disposableHolder = new CompositeDisposable();
            BaseFragment baseFragment;
            // Only a BaseFragment gets the lifecycle hook and subscription; for other TabFragments
            // the holder stays empty.
            if (tabFragment instanceof BaseFragment) {
               baseFragment = (BaseFragment)tabFragment;
            } else {
               baseFragment = null;
            }

            if (baseFragment != null) {
               baseFragment.addLifecycleHook(new FragmentLifecycleHook(baseFragment));
               CompositeDisposable holder = binder.disposableHolder;
               Intrinsics.checkNotNull(holder);
               // Each lifecycle event of the fragment goes to TabEventConsumer, and
               // bindUntilEvent(DESTROY) ends the stream when the fragment is destroyed, even if
               // onDetach has not yet disposed the holder.
               holder.add(baseFragment.lifecycle().doOnNext(new TabEventConsumer<>(binder, baseFragment))
                     .compose(baseFragment.bindUntilEvent(FragmentEvent.DESTROY)).subscribe());
            }
         }

         TabLifecycleCallbacks<BaseTreeHost> callbacks = this.getLifecycleCallbacks();
         if (callbacks != null) {
            // Callbacks see the fragment only after the binder is set up.
            callbacks.onAttach(fragment);
         }

      }
   }

   @Override
   public void onRootFragmentAttached(@NotNull Fragment rootFragment) {
      if (!PatchProxy.applyVoidOneRefs(rootFragment, this, AtomicTab.class, "6")) {
         Intrinsics.checkNotNullParameter(rootFragment, "rootFragment");
         super.onRootFragmentAttached(rootFragment);
         TabLifecycleCallbacks<BaseTreeHost> callbacks = this.getLifecycleCallbacks();
         if (callbacks != null) {
            // Unlike plain attach, root attach passes the host as well as the root fragment.
            callbacks.onRootAttach(this.tabListener, rootFragment);
         }

      }
   }

   @Override
   public void onTabSwitched(boolean useFromTab, @NotNull TabChild childNode, @NotNull TabChild fromTab, @NotNull TabChild toTab, @NotNull TabSwitchReason reason) {
      if (PatchProxy.isSupport(AtomicTab.class)
            && PatchProxy.applyVoid(new Object[]{Boolean.valueOf(useFromTab), childNode, fromTab, toTab, reason}, this, AtomicTab.class, "10")) {
         return;
      }

      Intrinsics.checkNotNullParameter(childNode, "triggerContainer");
      Intrinsics.checkNotNullParameter(fromTab, "fromTab");
      Intrinsics.checkNotNullParameter(toTab, "toTab");
      Intrinsics.checkNotNullParameter(reason, "extParams");
      super.onTabSwitched(useFromTab, childNode, fromTab, toTab, reason);
      Tab fromOrTo;
      TabScrollDispatcher registry;
      // First notification: only when the switch was triggered by this tab's parent container do
      // selection listeners get onTabSelectionChanged, with the wrapper of fromTab when useFromTab
      // is true and of toTab otherwise.
      if (Intrinsics.areEqual(childNode, this.getParentContainer())) {
         registry = this.getListenerRegistry();
         if (useFromTab) {
            fromOrTo = fromTab.getTabWrapper();
         } else {
            fromOrTo = toTab.getTabWrapper();
         }

         if (!PatchProxy.applyVoidBooleanObjectObject(TabScrollDispatcher.class, "7", registry, useFromTab, fromOrTo, reason)) {
            Intrinsics.checkNotNullParameter(fromOrTo, "fromOrTo");
            Intrinsics.checkNotNullParameter(reason, "exParams");
            Iterator<TabSelectionListener> iterator = registry.selectionListeners.iterator();
            while (iterator.hasNext()) {
               iterator.next().onTabSelectionChanged(useFromTab, fromOrTo, reason);
            }
         }
      }

      boolean active = this.isActive();
      // Second notification fires only when this tab's own active state changes, whichever
      // container triggered the switch. Example: wasSelected is false and a switch makes the tab
      // active, so listeners get onTabSelectionInteracting and wasSelected becomes true; a later
      // switch that leaves it active sends nothing; a switch away fires again.
      if (active != this.wasSelected) {
         registry = this.getListenerRegistry();
         // Unlike the first notification, listeners here also receive the wrapper of the
         // triggering container.
         Tab container = childNode.getTabWrapper();
         if (useFromTab) {
            fromOrTo = fromTab.getTabWrapper();
         } else {
            fromOrTo = toTab.getTabWrapper();
         }

         if (!PatchProxy.isSupport(TabScrollDispatcher.class)
               || !PatchProxy.applyVoidFourRefs(useFromTab, container, fromOrTo, reason, registry, TabScrollDispatcher.class, "8")) {
            Intrinsics.checkNotNullParameter(container, "triggerContainer");
            Intrinsics.checkNotNullParameter(fromOrTo, "fromOrTo");
            Intrinsics.checkNotNullParameter(reason, "exParams");
            Iterator<TabSelectionListener> iterator = registry.selectionListeners.iterator();
            while (iterator.hasNext()) {
               iterator.next().onTabSelectionInteracting(useFromTab, container, fromOrTo, reason);
            }
         }

         // Updated after dispatch, so a listener reading wasSelected during the callbacks still
         // sees the previous state.
         this.wasSelected = active;
      }

   }
}

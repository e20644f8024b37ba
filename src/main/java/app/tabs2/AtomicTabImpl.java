/*
 * Adapts an AtomicTab to the FragmentTreeHost interface. The host fragment and the active and
 * selected flags come from the owning AtomicTab, and the tab info and the store come from the
 * TabConfig. Conversions, the enabled and loaded checks and the param operations fall through to
 * Tab.DefaultImpls, with this wrapper passed in. Each of those defaulted methods tries two
 * PatchProxy hooks in turn, one keyed on this class and one on FragmentTreeHost.DefaultImpls,
 * before the default runs.
 */
package app.tabs2;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.tree.view.FragmentTreeHost;
import app.tree.view.Tab;
import app.tree.view.TabInfo;
import app.tree.view.TreeNode;

import app.tree.config.TabConfig;

public final class AtomicTabImpl implements FragmentTreeHost {
   @NotNull
   public final AtomicTab tabNode;
   @NotNull
   public final TabConfig tabParam;

   public AtomicTabImpl(@NotNull TabConfig tabParam, @NotNull AtomicTab tabNode) {
      Intrinsics.checkNotNullParameter(tabParam, "tabParam");
      Intrinsics.checkNotNullParameter(tabNode, "tabNode");
      this.tabParam = tabParam;
      this.tabNode = tabNode;
   }

   @Override
   @Nullable
   public Fragment getHostFragment() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "1");
      // Returns the tab's current fragment, which the signature allows to be null.
      return apply != PatchProxyResult.class ? (Fragment)apply : this.tabNode.getCurrentFragment();
   }

   @Override
   @NotNull
   public TabInfo getInfo() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "2");
      return apply != PatchProxyResult.class ? (TabInfo)apply : this.tabParam.getTabInfo();
   }

   @Override
   @NotNull
   public TabConfig getStore() {
      // Returns the same config instance the wrapper was built with, with no PatchProxy hook.
      return this.tabParam;
   }

   @Override
   public boolean isActive() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "4");
      // Active and selected are read from the tab on each call rather than cached, so they follow
      // its current state.
      return apply != PatchProxyResult.class ? ((Boolean)apply).booleanValue() : this.tabNode.isActive();
   }

   @Override
   public boolean isSelected() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "3");
      return apply != PatchProxyResult.class ? ((Boolean)apply).booleanValue() : this.tabNode.isSelected();
   }

   @Override
   @NotNull
   public String toString() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "5");
      if (apply != PatchProxyResult.class) {
         return (String)apply;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("AtomicTab{ id = ");
         // The info object's own toString supplies the id text.
         builder.append(this.getInfo());
         builder.append(" }");
         return builder.toString();
      }
   }

   @Override
   @NotNull
   public FragmentTreeHost asAtomic() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "11");
      if (apply != PatchProxyResult.class) {
         return (FragmentTreeHost)apply;
      } else {
         // Second hook, keyed on the interface defaults class with this wrapper as the argument;
         // only when both hooks return the sentinel does the Tab default run.
         Object applyOneRefs = PatchProxy.applyOneRefs(this, null, FragmentTreeHost.DefaultImpls.class, "6");
         return applyOneRefs != PatchProxyResult.class ? (FragmentTreeHost)applyOneRefs : Tab.DefaultImpls.asAtomic(this);
      }
   }

   @Override
   @NotNull
   public TreeNode asContainer() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "10");
      if (apply != PatchProxyResult.class) {
         return (TreeNode)apply;
      } else {
         Object applyOneRefs = PatchProxy.applyOneRefs(this, null, FragmentTreeHost.DefaultImpls.class, "5");
         return applyOneRefs != PatchProxyResult.class ? (TreeNode)applyOneRefs : Tab.DefaultImpls.asContainer(this);
      }
   }

   @Override
   public boolean isEnabled() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "12");
      if (apply != PatchProxyResult.class) {
         return ((Boolean)apply).booleanValue();
      } else {
         Object applyOneRefs = PatchProxy.applyOneRefs(this, null, FragmentTreeHost.DefaultImpls.class, "7");
         return applyOneRefs != PatchProxyResult.class ? ((Boolean)applyOneRefs).booleanValue() : Tab.DefaultImpls.isEnabled(this);
      }
   }

   @Override
   public boolean isLoaded() {
      Object apply = PatchProxy.apply(this, AtomicTabImpl.class, "13");
      if (apply != PatchProxyResult.class) {
         return ((Boolean)apply).booleanValue();
      } else {
         Object applyOneRefs = PatchProxy.applyOneRefs(this, null, FragmentTreeHost.DefaultImpls.class, "8");
         return applyOneRefs != PatchProxyResult.class ? ((Boolean)applyOneRefs).booleanValue() : Tab.DefaultImpls.isLoaded(this);
      }
   }

   @Override
   public <T> T getParam(@NotNull String key) {
      Object apply = PatchProxy.applyOneRefs(key, this, AtomicTabImpl.class, "7");
      if (apply != PatchProxyResult.class) {
         // The cast is unchecked: the caller's chosen T decides the type, and a mismatch surfaces
         // as ClassCastException where the result is assigned.
         return (T)apply;
      } else {
         Object applyTwoRefs = PatchProxy.applyTwoRefs(this, key, null, FragmentTreeHost.DefaultImpls.class, "2");
         Object result = applyTwoRefs;
         if (applyTwoRefs == PatchProxyResult.class) {
            // The key null check runs only after both hooks declined.
            Intrinsics.checkNotNullParameter(key, "key");
            result = Tab.DefaultImpls.getParam(this, key);
         }

         return (T)result;
      }
   }

   @Override
   @Nullable
   public <T> T findParam(@NotNull String key) {
      // Nullable counterpart of getParam, with the same hook order and unchecked cast.
      Object apply = PatchProxy.applyOneRefs(key, this, AtomicTabImpl.class, "6");
      if (apply != PatchProxyResult.class) {
         return (T)apply;
      } else {
         Object applyTwoRefs = PatchProxy.applyTwoRefs(this, key, null, FragmentTreeHost.DefaultImpls.class, "1");
         Object result = applyTwoRefs;
         if (applyTwoRefs == PatchProxyResult.class) {
            Intrinsics.checkNotNullParameter(key, "key");
            result = Tab.DefaultImpls.findParam(this, key);
         }

         return (T)result;
      }
   }

   @Override
   public void removeParam(@NotNull String key) {
      if (!PatchProxy.applyVoidOneRefs(key, this, AtomicTabImpl.class, "9")) {
         if (!PatchProxy.applyVoidTwoRefs(this, key, null, FragmentTreeHost.DefaultImpls.class, "4")) {
            Intrinsics.checkNotNullParameter(key, "key");
            Tab.DefaultImpls.removeParam(this, key);
         }

      }
   }

   @Override
   public void setParam(@NotNull String key, @NotNull Object param) {
      if (!PatchProxy.applyVoidTwoRefs(key, param, this, AtomicTabImpl.class, "8")) {
         if (!PatchProxy.applyVoidThreeRefs(this, key, param, null, FragmentTreeHost.DefaultImpls.class, "3")) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Both key and param must be non-null, so a null param is rejected rather than stored
            // and removeParam is the way to clear a key.
            Intrinsics.checkNotNullParameter(param, "param");
            Tab.DefaultImpls.setParam(this, key, param);
         }

      }
   }
}

/*
 * Contract for tree children that can reach their BaseTreeHost, plus a resolver that walks from a
 * child fragment to its parent CalraRio container. The resolver needs the host to be a Fragment
 * with an id and a CalraRioContainerFragment parent. It asks the container, or failing that the
 * container's ChildTabManager, for the child's TabChild, and returns that child's atomic tab
 * listener. Each failure returns a short message instead of throwing, and TreeExtensionsKt turns
 * that into null or an IllegalStateException.
 */
package app.tree.view;

import kotlin.jvm.JvmDefault;

import androidx.fragment.app.Fragment;

import com.kwai.calrario.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tabs2.AtomicTab;
import child.ChildTabManager;
import child.ChildTabRecord;
import tabidentifier.FragmentIdUtils;
import app.lazy.TabChild;
import bb1.TabScrollDispatcher;

public interface TreeHost {

    final class TreeHostResolver {

        /**
         * Returns the host found through the parent CalraRio container, or a message saying why none was found.
         */
        public static Object resolveHostOrError(TreeHost host) {
            TabChild tabChild = null;
            Object result = null;
            // A PatchProxy result other than the marker is returned as is, and the walk is
            // skipped.
            Object applyOneRefs = PatchProxy.applyOneRefs(host, null, TreeHostResolver.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return applyOneRefs;
            }
            // Each guard below returns the reason as a String. TreeExtensionsKt tells a reason
            // apart from a host with an instanceof check.
            if (!(host instanceof Fragment)) {
                return "必须是 Fragment";
            }
            Fragment fragment = (Fragment) host;
            TabInfo tabInfo = FragmentIdUtils.getId(fragment);
            if (tabInfo == null) {
                return "id 为空";
            }
            Fragment parent = fragment.getParentFragment();
            if (parent == null) {
                return "parent 为空";
            }
            CalraRioContainerFragment calraRioContainerFragment;
            if (parent instanceof CalraRioContainerFragment) {
                calraRioContainerFragment = (CalraRioContainerFragment) parent;
            } else {
                calraRioContainerFragment = null;
            }
            if (calraRioContainerFragment == null) {
                return "parent not CalraRio";
            }
            // The container's hook "20" may supply the TabChild directly. Otherwise the lookup
            // goes to its tabManager, and a null tabManager leaves tabChild null.
            Object containerResult = PatchProxy.applyOneRefs(fragment, calraRioContainerFragment, CalraRioContainerFragment.class, "20");
            if (containerResult != PatchProxyResult.class) {
                tabChild = (TabChild) containerResult;
            } else {
                ChildTabManager tabManager = calraRioContainerFragment.tabManager;
                if (tabManager != null) {
                    Object managerResult = PatchProxy.applyOneRefs(fragment, tabManager, ChildTabManager.class, "16");
                    if (managerResult == PatchProxyResult.class) {
                        // children.find maps the fragment to its ChildTabRecord. With no record
                        // the result stays null, which leads to the not-found message.
                        ChildTabRecord record = tabManager.children.find(fragment);
                        Object found;
                        if (record != null) {
                            found = record.getTabChild();
                        } else {
                            found = null;
                        }
                        if (found != null) {
                            result = found;
                        }
                        managerResult = result;
                    }
                    tabChild = (TabChild) managerResult;
                    result = tabChild;
                }
            }
            // The listener comes back as Object and may be of any type; findHostOrNull and
            // requireHost accept it only when it is a BaseTreeHost.
            if (tabChild != null) {
                AtomicTab tabBinder = tabChild.getAtomicTab();
                if (tabBinder != null) {
                    Object tabListener = tabBinder.getTabListener();
                    if (tabListener != null) {
                        return tabListener;
                    }
                }
            }
            // Example: a child fragment whose record exists but whose atomic tab has no listener
            // gets this message with its TabInfo appended.
            return "parent 没找到 " + tabInfo;
        }
    }

    @JvmDefault
    @NotNull
    BaseTreeHost requireTreeHost();

    @JvmDefault
    @NotNull
    TabScrollDispatcher getStore();

    @JvmDefault
    @Nullable
    BaseTreeHost findHost();
}

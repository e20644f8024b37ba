/*
 * Forwards page-selected and fragment-attached callbacks to one optional downstream
 * FragmentLogListener held in next, and does nothing while next is null. The downstream listener
 * comes from the one-argument constructor or later from setDelegateIfAbsent, which never replaces
 * one already set.
 */
package app.fragment.rx;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log.FragmentLogListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FragmentListenerDelegate implements FragmentLogListener {
    @Nullable
    public FragmentLogListener next;

    @Override // app.log.FragmentLogListener
    public void onPageSelected(int position) {
        FragmentLogListener fragmentLogListener;
        // When PatchProxy reports it handled the call, forwarding is skipped; otherwise a null
        // next makes this a no-op.
        if (PatchProxy.applyVoidInt(FragmentListenerDelegate.class, "4", this, position) || (fragmentLogListener = this.next) == null) {
            return;
        }
        fragmentLogListener.onPageSelected(position);
    }

    @Override // app.log.FragmentLogListener
    public void onFragmentAttached(@NotNull Fragment newFragment) {
        FragmentLogListener fragmentLogListener;
        if (PatchProxy.applyVoidOneRefs(newFragment, this, FragmentListenerDelegate.class, "5")) {
            return;
        }
        // Throws if newFragment is null, before next is consulted.
        Intrinsics.checkNotNullParameter(newFragment, "newFragment");
        if (this.next == null || (fragmentLogListener = this.next) == null) {
            return;
        }
        fragmentLogListener.onFragmentAttached(newFragment);
    }

    public FragmentListenerDelegate() {
        this(null, 1, null);
    }

    public FragmentListenerDelegate(@Nullable FragmentLogListener fragmentLogListener) {
        if (PatchProxy.applyVoidOneRefs(fragmentLogListener, this, FragmentListenerDelegate.class, "1")) {
            return;
        }
        this.next = fragmentLogListener;
    }

    /**
     * Ignores all its arguments and delegates with null, so both this and the no-arg constructor
     * leave next null.
     */
    public FragmentListenerDelegate(FragmentLogListener fragmentLogListener, int mask, DefaultConstructorMarker marker) {
        this(null);
    }

    /**
     * The first non-null listener wins: later calls, and calls with null, leave next unchanged.
     */
    public final void setDelegateIfAbsent(@Nullable FragmentLogListener fragmentLogListener) {
        if (this.next == null && fragmentLogListener != null) {
            this.next = fragmentLogListener;
        }
    }
}

/*
 * Abstract delegate plus static state shared by all delegates. That state is a process-wide
 * default night mode and a registry of live delegates held through weak references, guarded by a
 * single lock. Changing the night mode calls e() on every delegate still reachable in the
 * registry. addActiveDelegate and removeActiveDelegate keep the registry current. The create
 * factories build an AppCompatDelegateImpl for either an Activity or a Dialog.
 */
package app.appcompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.appcompat.view.ActionMode;
import androidx.annotation.NonNull;

public abstract class AppCompatDelegate {

    /**
     * Both deprecated feature constants hold 0, so code cannot tell them apart by value.
     */
    @Deprecated
    public static final int FEATURE_ACTION_BAR_OVERLAY = 0;

    @Deprecated
    public static final int FEATURE_ACTION_MODE_OVERLAY = 0;


    public abstract void r();

    public abstract void v(Bundle savedInstanceState);

    public abstract void z(Bundle savedInstanceState);

    public abstract void s();

    public abstract void A();

    /**
     * By default the context is returned unchanged.
     */
    @NonNull
    public Context g(@NonNull Context context) {
        return context;
    }

    public abstract void u(Configuration newConfig);

    public abstract ActionBarDrawableHolder m();

    public abstract boolean q(int featureId);

    public abstract void F(int resId);

    public abstract void G(View v);

    public abstract void d(View v, ViewGroup.LayoutParams lp);

    public abstract void H(View v, ViewGroup.LayoutParams lp);

    public abstract ActionBar p();

    public abstract ActionMode O(@NonNull ActionMode.Callback callback);

    public abstract void y();

    public abstract void B();

    public abstract boolean t();

    public abstract <T extends View> T k(int resId);

    public abstract MenuInflater o();

    public abstract boolean e();

    public abstract View j(View parent, String name, @NonNull Context context, @NonNull AttributeSet attrs);

    public abstract void J(boolean enable);

    public abstract void L(Toolbar toolbar);

    /**
     * The starting value is -100, which lies outside the range setDefaultNightMode accepts. Once
     * changed, it cannot be set back to -100 through that method.
     */
    public static int defaultNightMode = -100;

    /**
     * Holding weak references means the registry does not keep delegates alive. References that
     * have been cleared stay in the set until removeDelegate runs.
     */
    public static final ArraySet<WeakReference<AppCompatDelegate>> activeDelegates = new ArraySet<>();
    public static final Object sActiveDelegatesLock = new Object();

    public abstract void w();

    /**
     * Only -1 through 3 are accepted; any other value returns silently. If the mode is already
     * stored, nothing happens. For example, with a stored mode of 1, passing 1 does nothing,
     * passing 2 stores it and notifies each live delegate, and passing 7 is ignored.
     */
    public static void setDefaultNightMode(int defaultNightMode) {
        switch (defaultNightMode) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 3:
                if (AppCompatDelegate.defaultNightMode != defaultNightMode) {
                    AppCompatDelegate.defaultNightMode = defaultNightMode;
                    applyDayNightToAll();
                }
                break;
            default:
                return;
        }
    }

    public int n() {
        return -100;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public void M(int themeId) {
        // Default implementation, do nothing unless it's overridden
    }

    /**
     * Java monitors are reentrant, so taking the lock here before removeDelegate takes it again
     * does not deadlock.
     */
    public static void removeActiveDelegate(@NonNull AppCompatDelegate delegate) {
        synchronized (sActiveDelegatesLock) {
            removeDelegate(delegate);
        }
    }

    public static void removeDelegate(@NonNull AppCompatDelegate delegate) {
        synchronized (sActiveDelegatesLock) {
            for (final Iterator<WeakReference<AppCompatDelegate>> i =
                 activeDelegates.iterator(); i.hasNext(); ) {
                final AppCompatDelegate d = i.next().get();
                // Matches by identity. Cleared references are pruned in the same pass, so removing
                // any one delegate also cleans up after collected ones.
                if (d == delegate || d == null) {
                    // Remove the reference if the delegate matches, or if it has
                    // been GC'ed
                    i.remove();
                }
            }
        }
    }

    public static void applyDayNightToAll() {
        synchronized (sActiveDelegatesLock) {
            // Cleared references are skipped here, not removed. e() runs while the lock is held.
            for (final WeakReference<AppCompatDelegate> activeDelegateRef : activeDelegates) {
                AppCompatDelegate delegate = activeDelegateRef.get();
                if (delegate != null) {
                    delegate.e();
                }
            }
        }
    }

    public static void addActiveDelegate(@NonNull AppCompatDelegate delegate) {
        synchronized (sActiveDelegatesLock) {
            // A WeakReference's equality is its own identity, so add alone would not stop
            // duplicates. Removing first keeps each delegate in the set at most once.
            removeDelegate(delegate);
            activeDelegates.add(new WeakReference<>(delegate));
        }
    }

    @NonNull
    public static AppCompatDelegate create(@NonNull Activity activity,
            ActionBarOwner callback) {
        return new AppCompatDelegateImpl(activity, callback);
    }

    @NonNull
    public static AppCompatDelegate create(@NonNull Dialog dialog,
            ActionBarOwner callback) {
        return new AppCompatDelegateImpl(dialog, callback);
    }

    public abstract boolean E(int featureId);

    public abstract void K(int value);

    public abstract void N(CharSequence title);

    public abstract void x(Bundle bundle);
}

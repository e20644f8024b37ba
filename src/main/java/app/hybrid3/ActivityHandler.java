/*
 * Contract for running an authorization step on an Activity, reporting through an
 * ActivityListener, and ending with destroy.
 */
package app.hybrid3;

import android.app.Activity;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import bridge.ActivityListener;

@Metadata
public interface ActivityHandler {
    /**
     * Every argument is nullable, so implementations must cope with any of them being absent.
     */
    void authorize(@Nullable Activity activity, @Nullable String type, @Nullable ValueProvider valueProvider, @Nullable String params, @Nullable String extra, @Nullable ActivityListener listener);

    void destroy();
}

/*
 * Abstract holder for the Android context, view config and lifecycle owner that a view model works
 * with.
 */
package app.live.controller;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewContext {
    public Context context;
    public ViewConfig config;
    public LifecycleOwner lifecycleOwner;
}

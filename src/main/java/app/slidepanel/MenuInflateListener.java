/*
 * Wraps an AsyncLayoutInflater callback so that a finished inflation can be dropped. When
 * cancelled is true the result is only logged; otherwise it goes to the delegate and completed is
 * set.
 */
package app.slidepanel;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public class MenuInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {

    public boolean completed;

    public boolean cancelled;

    public AsyncLayoutInflater.OnInflateFinishedListener delegate;

    public MenuInflateListener(@NonNull AsyncLayoutInflater.OnInflateFinishedListener delegate) {
        // When PatchProxy handles the call it returns true, and the rest of the constructor,
        // including storing the delegate, is skipped.
        if(PatchProxy.applyVoidOneRefs(delegate, this, MenuInflateListener.class, "1")){
            return ;
        }
        this.delegate = delegate;
    }

    @Override
    public void onInflateFinished(@NonNull View parent,
        int resource,
        ViewGroup view) {
        if(PatchProxy.applyVoidObjectIntObject(MenuInflateListener.class, "3", this, parent, resource, view)){
            return ;
        }
        if (cancelled) {
            Log.g("MenuInflateFinishedListener", "listener cancelled, do nothing");
            return;
        }
        delegate.onInflateFinished(parent, resource, view);
        // Set only after the delegate returns, so a delegate that throws leaves completed false.
        completed = true;
        Log.g("MenuInflateFinishedListener", "not cancel listener, complete success");
    }
}

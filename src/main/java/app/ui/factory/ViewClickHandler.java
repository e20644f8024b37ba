/*
 * Adapts a Kotlin function taking a View into a platform click listener, letting the patch proxy
 * take over a click before the function runs.
 */
package app.ui.factory;

import android.view.View;

import com.kwai.robust.PatchProxy;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that forwards each click to the wrapped action.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Never reassigned after construction; every click goes to this one function.
     */
    public final Function1<View, Unit> action;
    /**
     * The cast only narrows the generic type so invoke can be called with a View; a function
     * accepting any supertype of View accepts a View.
     */
    public ViewClickHandler(Function1<? super View, Unit> action) { this.action = (Function1<View, Unit>) action; }
    @Override public final void onClick(View v) {
        // When the patch proxy reports that it handled the click, the action is not run.
        if(PatchProxy.applyVoidOneRefs(v,this,ViewClickHandler.class,"1")){
            return ;
        }
        action.invoke(v); }
}

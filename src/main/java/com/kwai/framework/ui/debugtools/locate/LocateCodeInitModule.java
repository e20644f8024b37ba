/*
 * An init module that runs after CoreInitModule at priority 23 and is always enabled; its init
 * installs a click listener that does nothing.
 */
package com.kwai.framework.ui.debugtools.locate;

import collect.ListUtils;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;

import detail.binding.CardView;

import initmodule.InitModule;

import java.util.List;

public class LocateCodeInitModule extends BaseInitModule {
    @Override
    public List<Class<? extends InitModule>> dependencies() {
        return ListUtils.asList(CoreInitModule.class);
    }

    @Override
    public int getPriority() {
        return 23;
    }

    @Override
    public void init() {
        // This is a static field, so the no-op listener becomes CardView's default from this point
        // on.
        CardView.defaultClickListener = NoopViewClickListener.INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}

/*
 * Declares an init module ordered after CoreInitModule with priority 2. Its init is empty, so
 * running it changes no state.
 */
package com.kwai.framework.ui.debugtools.touchtrack;

import collect.ListUtils;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;

import initmodule.InitModule;

import java.util.List;

public class TouchTrackInitModule extends BaseInitModule {
    @Override
    public List<Class<? extends InitModule>> dependencies() {
        return ListUtils.asList(CoreInitModule.class);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public void init() {
    }
}

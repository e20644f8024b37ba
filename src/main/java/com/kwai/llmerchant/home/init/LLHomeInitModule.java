/*
 * Init module at order 0 with an empty init, so running it has no effect.
 */
package com.kwai.llmerchant.home.init;

import com.kwai.framework.init.BaseInitModule;

/**
 * Home 初始化模块
 */
public class LLHomeInitModule extends BaseInitModule {

    @Override
    public int order() {
        return 0;
    }

    @Override
    public void init() {

    }
}

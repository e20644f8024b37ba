package com.kwai.framework.warmup;

import com.kwai.framework.init.BaseInitModule;

/**
 * Init module of the warm-up stage; it has no work of its own beyond the base module's.
 */
public class WarmupInitModule extends BaseInitModule {
}

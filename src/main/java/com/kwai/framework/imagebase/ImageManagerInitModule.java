package com.kwai.framework.imagebase;

import com.kwai.framework.init.BaseInitModule;

/**
 * The image manager's init module, which other modules name as their dependency.
 */
public class ImageManagerInitModule extends BaseInitModule {
}

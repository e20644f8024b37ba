package com.velbeno.gifshow;

import com.kwai.framework.init.BaseInitModule;

/**
 * The album's init module; it keeps the base module's lifecycle.
 */
public class AlbumInitModule extends BaseInitModule {
}

package com.kwai.locallife.api.live.bean;

import app.syvora.LazyMaterialConfig;
import app.syvora.LazyRenderUri;
import app.syvora.SyvoRaMaterial;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A local-life widget of a live stream: its material, whose config data is parsed on first use,
 * and the render uri taken from that config.
 */
public class LocalLifeWidgetInfo {
    public SyvoRaMaterial mMaterialMap;
    public final Lazy configLazy = LazyKt.lazy(new LazyMaterialConfig(this));
    public final Lazy renderUriLazy = LazyKt.lazy(new LazyRenderUri(this));
}

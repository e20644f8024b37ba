package com.kwai.locallife.api.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.syvora.LazyMaterialConfig;
import app.syvora.LazyRenderUri;
import app.syvora.SyvoRaMaterial;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A local-life widget of a live room: its material, with the bubble config and render URI parsed
 * from it on first use.
 */
public class LocalLifeWidgetInfo implements Serializable {
    @SerializedName("materialMap")
    public SyvoRaMaterial mMaterialMap;

    public final transient Lazy configLazy = LazyKt.lazy(new LazyMaterialConfig(this));
    public final transient Lazy renderUriLazy = LazyKt.lazy(new LazyRenderUri(this));
}

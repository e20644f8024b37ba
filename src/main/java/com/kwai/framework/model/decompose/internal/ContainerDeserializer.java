package com.kwai.framework.model.decompose.internal;

import app.bundle3.GsonHolder;

public class ContainerDeserializer {
    public final GsonHolder.Companion gsonHolder = GsonHolder.Companion;
}

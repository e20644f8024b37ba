package com.kwai.framework.model.decompose.internal;

import app.bundle3.GsonHolder;

public class ContainerSerializer {
    public final GsonHolder.Companion gsonHolder = GsonHolder.Companion;
}

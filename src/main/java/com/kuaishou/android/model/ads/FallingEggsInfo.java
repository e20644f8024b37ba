package com.kuaishou.android.model.ads;

import java.io.Serializable;

/**
 * The falling-eggs effect of a splash ad, carried inside SplashInfo.
 */
public class FallingEggsInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}

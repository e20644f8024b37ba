package com.velbeno.gifshow.commercial.model;

import java.io.Serializable;

/**
 * The base part of a splash ad, carried inside SplashInfo.
 */
public class SplashBaseInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}

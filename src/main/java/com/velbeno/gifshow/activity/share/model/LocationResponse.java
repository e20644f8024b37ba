package com.velbeno.gifshow.activity.share.model;

import java.io.Serializable;

/**
 * The location answer that a share host fetches for a city code; its callers read no field of it.
 */
public class LocationResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

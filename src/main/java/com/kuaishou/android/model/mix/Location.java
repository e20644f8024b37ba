package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The place a post is published at; the publish params carry it as a value.
 */
public class Location implements Serializable {
    public static final long serialVersionUID = 1L;
}

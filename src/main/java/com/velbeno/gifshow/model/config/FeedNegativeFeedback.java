package com.velbeno.gifshow.model.config;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * The negative-feedback settings of one feed kind, read from config.
 */
@Parcel
public class FeedNegativeFeedback implements Serializable {
    public static final long serialVersionUID = 1L;
}

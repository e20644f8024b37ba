package com.velbeno.gifshow.entity;

import java.io.Serializable;

/**
 * Information about the page shown before the current one.
 */
public class QPreInfo implements Serializable {
    public String mPrePhotoId;
}

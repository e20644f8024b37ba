package com.velbeno.gifshow.model;

import java.io.Serializable;

/**
 * The edit info of a photo, carried inside PhotoMeta.
 */
public class EditInfo implements Serializable {
    public static final long serialVersionUID = 1L;
}

package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The applet part of an applets feed: who made the applet.
 */
public class AppletsMeta implements Serializable {
    public long mAuthorId;
}

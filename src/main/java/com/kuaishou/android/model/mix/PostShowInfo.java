package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * What a post popup shows.
 */
public class PostShowInfo implements Serializable {
}

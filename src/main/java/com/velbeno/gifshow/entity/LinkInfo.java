package com.velbeno.gifshow.entity;

import java.io.Serializable;

/**
 * A link sent as an IM message.
 */
public class LinkInfo implements Serializable {
}

package com.velbeno.gifshow.model;

import java.io.Serializable;

/**
 * The lyrics of a piece of music, as a music picker item and the publish parameters carry them.
 */
public class Lyrics implements Serializable {
}

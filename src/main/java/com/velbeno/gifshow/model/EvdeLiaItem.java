package com.velbeno.gifshow.model;

import java.io.Serializable;

/**
 * One downloadable item of a magic face.
 */
public class EvdeLiaItem implements Serializable {
}

package com.velbeno.gifshow.entity;

import java.io.Serializable;

/**
 * The content of one share into IM.
 */
public class GarneVioData implements Serializable {
}

package com.kwai.framework.model.common;

import java.io.Serializable;

/**
 * How far a feed's location is from the user, in meters.
 */
public class Distance implements Serializable {
    public double mDistance;
}

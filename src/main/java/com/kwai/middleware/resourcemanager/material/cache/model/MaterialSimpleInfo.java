package com.kwai.middleware.resourcemanager.material.cache.model;

import java.io.Serializable;

/**
 * The short form of a material detail, as a material cache hands it out.
 */
public class MaterialSimpleInfo implements Serializable {
}

// Stands in for the resource manager's material detail item, as read from a material list response.
package com.kwai.middleware.resourcemanager.material.cache.model;

import java.io.Serializable;

public class MaterialDetailInfo implements Serializable {
}

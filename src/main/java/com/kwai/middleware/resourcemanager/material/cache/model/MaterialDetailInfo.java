// The resource manager's material detail item, as read from a material list response.
package com.kwai.middleware.resourcemanager.material.cache.model;

import java.io.Serializable;

public class MaterialDetailInfo implements Serializable {
    public int version;
    // The class of the detail's business extension data.
    public Class<?> extClass;

    public int getVersion() {
        return version;
    }

    public void setExtClass(Class<?> extClass) {
        this.extClass = extClass;
    }
}

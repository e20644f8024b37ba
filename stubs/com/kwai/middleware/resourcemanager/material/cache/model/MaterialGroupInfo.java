// Stands in for the resource manager's material group, as read from a grouped material response.
package com.kwai.middleware.resourcemanager.material.cache.model;

import java.io.Serializable;

public class MaterialGroupInfo implements Serializable {
}

package com.kwai.framework.poi.api.model;

import java.io.Serializable;

/**
 * How a POI search recalls its results; carried on the search request.
 */
public class PoiRecallMode implements Serializable {
}

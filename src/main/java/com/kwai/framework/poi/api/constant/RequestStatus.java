package com.kwai.framework.poi.api.constant;

/**
 * The state of a page loader's current request.
 */
public enum RequestStatus {
}

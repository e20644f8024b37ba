package com.kwai.component.kcube.model.model;

/**
 * The model of one tab that a host binds.
 */
public class TabModel {
}

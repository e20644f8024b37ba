package com.kwai.component.tabs.panel;

/**
 * One panel of a tabs panel host, built for a photo.
 */
public class TabPanel {
}

package com.kwai.feature.api.corona.player.model;

/**
 * The parameters a landscape player is opened with.
 */
public class LandscapeParam {
}

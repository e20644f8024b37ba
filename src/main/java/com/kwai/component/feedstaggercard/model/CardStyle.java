package com.kwai.component.feedstaggercard.model;

/**
 * The style a feed card is built and bound with.
 */
public class CardStyle {
}

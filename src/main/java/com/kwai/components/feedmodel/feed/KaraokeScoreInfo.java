package com.kwai.components.feedmodel.feed;

import java.io.Serializable;

/**
 * The score a karaoke photo got for its singing, as a music picker item carries it.
 */
public class KaraokeScoreInfo implements Serializable {
}

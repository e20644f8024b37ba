package com.velbeno.gifshow.music.network.model.response;

import java.io.Serializable;

/**
 * The suggestions for a music search keyword.
 */
public class SearchMusicSuggestResponse implements Serializable {
}

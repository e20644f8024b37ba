package com.velbeno.gifshow.music.network.model.response;

import java.io.Serializable;

/**
 * A page of musics, such as the favorite list.
 */
public class MusicsResponse implements Serializable {
}

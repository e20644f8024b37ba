package com.velbeno.gifshow.album;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;

/**
 * The album picker screen, as far as its callback (album.AlbumActivityCallback) uses it: the chosen
 * media end the screen as its result under album_data_list.
 */
public class AlbumActivity extends FragmentActivity {

  public void onMediaSelected(List<MediaItem> items) {
    Intent result = new Intent();
    result.putExtra("album_data_list", items != null ? new ArrayList<>(items) : null);
    setResult(RESULT_OK, result);
    finish();
  }
}

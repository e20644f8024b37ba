package com.velbeno.gifshow.album.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the album's selected items.
 */
public class AlbumSelectRecyclerView extends RecyclerView {

    public AlbumSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

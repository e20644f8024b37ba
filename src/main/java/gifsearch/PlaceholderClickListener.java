package gifsearch;

import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/** A tap outside the search panel closes it. */
public final class PlaceholderClickListener implements View.OnClickListener {
    public final SearchEmotionGifFragment fragment;

    public PlaceholderClickListener(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCancelClick(view);
    }
}

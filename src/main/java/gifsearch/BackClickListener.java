package gifsearch;

import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/** The back button cancels the search. */
public final class BackClickListener implements View.OnClickListener {
    public final SearchEmotionGifFragment fragment;

    public BackClickListener(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCancelClick(view);
    }
}

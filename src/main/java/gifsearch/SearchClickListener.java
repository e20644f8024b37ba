package gifsearch;

import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/** The search button closes the panel like back does. */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchEmotionGifFragment fragment;

    public SearchClickListener(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCancelClick(view);
    }
}

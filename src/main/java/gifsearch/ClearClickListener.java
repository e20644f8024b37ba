package gifsearch;

import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/** Empties the search field. */
public final class ClearClickListener implements View.OnClickListener {
    public final SearchEmotionGifFragment fragment;

    public ClearClickListener(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.searchEditText.setText("");
    }
}

package gifsearch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/** Each edit of the search field is sent as a new search request; the clear button shows only with text. */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchEmotionGifFragment fragment;

    public SearchTextWatcher(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s != null ? s.toString() : "";
        fragment.clearButton.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        if (fragment.searchHolder != null && fragment.searchHolder.subject != null) {
            fragment.searchHolder.subject.onNext(keyword);
        }
    }
}

package com.kwai.feature.component.searchhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.searchhistory.SearchHistoryReporter;

/**
 * Search box with history: it searches for the typed keyword, clears it, and closes.
 */
public class SearchLayout extends LinearLayout {
    public interface SearchListener {
        void onSearch(String keyword, boolean fromHistory);

        void onClose();
    }

    public EditText mEditText;
    public String mKeyword;
    public boolean mPendingSearch;
    public SearchListener mSearchListener;
    public boolean mHasFocus;
    public View mContentView;
    public View mTipsView;
    public View mHistoryView;
    public View mSuggestionView;
    public SearchHistoryReporter mReporter;

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void search(boolean fromHistory) {
        mKeyword = mEditText != null ? mEditText.getText().toString().trim() : "";
        if (mKeyword.isEmpty()) {
            return;
        }
        if (mSearchListener != null) {
            mSearchListener.onSearch(mKeyword, fromHistory);
        }
    }

    public void onClearClick() {
        mKeyword = "";
        if (mEditText != null) {
            mEditText.setText("");
        }
    }

    public void onCloseClick() {
        onClearClick();
        if (mEditText != null) {
            mEditText.clearFocus();
        }
        if (mSearchListener != null) {
            mSearchListener.onClose();
        }
    }

    public void setTipsVisible(boolean visible) {
        if (mTipsView != null) {
            mTipsView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showHistory() {
        hideSuggestions();
        if (mHistoryView != null) {
            mHistoryView.setVisibility(View.VISIBLE);
        }
    }

    public void showSuggestions() {
        hideHistory();
        if (mSuggestionView != null) {
            mSuggestionView.setVisibility(View.VISIBLE);
        }
    }

    public void hideHistory() {
        if (mHistoryView != null) {
            mHistoryView.setVisibility(View.GONE);
        }
    }

    public void hideSuggestions() {
        if (mSuggestionView != null) {
            mSuggestionView.setVisibility(View.GONE);
        }
    }
}

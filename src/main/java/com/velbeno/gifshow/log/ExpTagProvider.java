package com.velbeno.gifshow.log;

import android.text.TextUtils;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The exp tags of the feeds the user went through, oldest first, for the log url packages.
 */
public class ExpTagProvider {
    public final List<String> mExpTags = new ArrayList<>();

    public String current() {
        return TextUtils.join(",", mExpTags);
    }

    public String getExpTagList(BaseFragment fragment) {
        return fragment != null ? current() : "";
    }
}

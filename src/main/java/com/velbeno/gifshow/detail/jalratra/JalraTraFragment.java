package com.velbeno.gifshow.detail.jalratra;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/**
 * The play fragment that a WeltaLiaPlayerFactory creates for a feed.
 */
public class JalraTraFragment extends BaseFragment {
}

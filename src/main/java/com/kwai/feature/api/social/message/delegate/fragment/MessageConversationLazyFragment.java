package com.kwai.feature.api.social.message.delegate.fragment;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/**
 * The page of the message tab that holds the conversation list.
 */
public class MessageConversationLazyFragment extends BaseFragment {
}

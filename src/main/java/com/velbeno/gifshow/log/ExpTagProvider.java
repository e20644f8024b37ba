package com.velbeno.gifshow.log;

import android.text.TextUtils;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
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

    public ClientEvent.ExpTagTransList getExpTagList(BaseFragment fragment) {
        ClientEvent.ExpTagTransList list = new ClientEvent.ExpTagTransList();
        if (fragment != null) {
            List<ClientEvent.ExpTagTrans> trans = new ArrayList<>();
            for (String expTag : mExpTags) {
                ClientEvent.ExpTagTrans tagTrans = new ClientEvent.ExpTagTrans();
                tagTrans.serverExpTag = expTag;
                trans.add(tagTrans);
            }
            list.expTagTrans = trans.toArray(new ClientEvent.ExpTagTrans[0]);
        }
        return list;
    }
}

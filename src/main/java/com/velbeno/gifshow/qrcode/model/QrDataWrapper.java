package com.velbeno.gifshow.qrcode.model;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;

/**
 * What a scanned QR code points at: a feed or a user.
 */
public class QrDataWrapper {
    public BaseFeed mBaseFeed;
    public User mUser;
}

package com.velbeno.gifshow.model;

import com.kwai.framework.model.user.User;

import org.parceler.Parcel;

/** One user picked in the contact (user) selector. */
@Parcel
public class ContactTargetItem {
    public User mUser;
}

package com.velbeno.gifshow.reminder.data.model;

/** A moment shown in the reminder list. */
public class ReminderMoment {
    public String mMomentId;
    public String mContent;
    public long mTimestamp;
}

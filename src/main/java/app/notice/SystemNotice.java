/*
 * Gson model extending User2 with title, display type and display duration mapped to their JSON
 * names, plus mIsFirstSystemNotice, which Gson maps by field name and the constructor sets false.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import user.User2;

public class SystemNotice extends User2 {
    public static final long serialVersionUID = 8869020185590888059L;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("displayType")
    public int mDisplayType;

    @SerializedName("displayDuration")
    public long mDisplayDuration;

    public boolean mIsFirstSystemNotice;

    public SystemNotice() {
        // When applyVoid returns true, construction returns before the flag is assigned.
        if (PatchProxy.applyVoid(this, SystemNotice.class, "1")) {
            return;
        }
        this.mIsFirstSystemNotice = false;
    }
}

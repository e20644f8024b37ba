// Stand-in for the Kwai push SDK's message bean com.kwai.android.common.bean.PushData.
package com.kwai.android.common.bean;

import java.io.Serializable;

public class PushData implements Serializable {
    public String pushId;
    public String showId;
    public String pushBack;
    public String title;
    public String body;
}

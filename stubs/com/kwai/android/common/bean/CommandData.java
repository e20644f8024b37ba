// Stands in for the Kwai push SDK's command message bean.
package com.kwai.android.common.bean;

import java.io.Serializable;

import json.ConfigValue;

public class CommandData implements Serializable {
    public String msgId;
    public int subType;
    public String pushBack;
    public transient ConfigValue data;
}

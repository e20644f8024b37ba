package com.velbeno.gifshow.entity;

import java.io.Serializable;

public class TrendingInfo implements Serializable {

    public String mDesc;
}

package com.kwai.framework.model.router;

import androidx.annotation.NonNull;

import route2.RouteDetails;

public enum RouteType implements RouteDetails {
    AD("ad", true),
    AD_PARTNER("ad_partner", true),
    API("api", true),
    BIOLOGY_SERVER("biology_server", true),
    HTTPS("https", false),
    KEYCONFIG("keyconfig", true),
    LBS("lbs", true),
    MELDERIO("melderio", true),
    MELDERIO_LOGIN("melderio_login", true),
    NORRORA("norrora", true),
    OPENSDK("opensdk", true),
    PAY("pay", true),
    PAY_CHECK("pay_check", true),
    SPORTS("sports", true),
    UPLOAD("upload", true),
    ZT("zt", true);

    public final String mName;
    public final boolean mNeedRest;
    public volatile boolean mIsHttps = true;
    public int mRouteTypeSource;

    RouteType(String name, boolean needRest) {
        mName = name;
        mNeedRest = needRest;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }

    @Override
    public int getRouteTypeSource() {
        return mRouteTypeSource;
    }

    @Override
    public boolean isDefaultHttps() {
        return true;
    }

    @Override
    public boolean isHttps() {
        return mIsHttps;
    }

    @Override
    public boolean isRest() {
        return mNeedRest;
    }

    @Override
    public void setHttps(boolean https) {
        mIsHttps = https;
    }

    @Override
    public void setRouteTypeSource(int routeTypeSource) {
        mRouteTypeSource = routeTypeSource;
    }
}

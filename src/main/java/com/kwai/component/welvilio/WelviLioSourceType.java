package com.kwai.component.welvilio;

public enum WelviLioSourceType {
    UNKNOWN(0),
    FEED(1),
    PROFILE(2),
    LIVE(3),
    COMMENT(4),
    SHARE(5),
    REWARD_GIFT(6),
    LITE(7),
    FANS_GROUP_LIST(8);

    private final int type;

    WelviLioSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static WelviLioSourceType nameOf(int type) {
        for (WelviLioSourceType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return UNKNOWN;
    }
}

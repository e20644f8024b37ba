package com.kuaishou.client.log.event.packages.nano;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

/**
 * The app's client log events (nano-proto style: public fields, empty strings by default).
 */
public final class ClientEvent {

    public static final class ElementPackage {
        public int type;
        public String name = "";
        public int action;
        public String action2 = "";
        public String params = "";
        public int status;
        public int index;
        public double value;
    }

    public static final class UrlPackage {
        public int category;
        public int page;
        public String page2 = "";
        public String subPages = "";
        public String params = "";
        public String identity = "";
        public ExpTagTransList expTagList;
        public int pageType;
        public int pageSeq;
        public String entryPageId = "";
        public String entryPageSource = "";
        public String coPage = "";
        public String topPage = "";
        public String userRouteTrace = "";
    }

    public static final class AreaPackage {
        public String name = "";
        public String params = "";
    }

    public static final class ResultPackage {
        public int domain;
        public int code;
        public String message = "";
        public long timeCost;
    }

    public static final class ClickEvent {
        public int type;
        public int direction;
        public String extraMessage = "";
        public UrlPackage urlPackage;
        public ElementPackage elementPackage;
        public ClientContent.ContentPackage contentPackage;
    }

    public static final class ShowEvent {
        public int type;
        public UrlPackage urlPackage;
        public ElementPackage elementPackage;
        public ClientContent.ContentPackage contentPackage;
    }

    public static final class ExceptionEvent {
        public int type;
        public String message = "";
        public String androidPatchVersion = "";
        public String androidPatchBaseVersion = "";
    }

    public static final class ExpTagTrans {
        public String serverExpTag = "";
    }

    public static final class ExpTagTransList {
        public ExpTagTrans[] expTagTrans = new ExpTagTrans[0];
    }

    public static final class ShareEvent {
    }

    public static final class ODOTEvent {
    }

    public static final class LaunchEvent {
    }

    public static final class FixAppEvent {
    }

    public static final class FirstLaunchEvent {
    }

    public static final class EventPackage {
    }
}

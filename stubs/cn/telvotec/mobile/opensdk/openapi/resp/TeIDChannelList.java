// Stands in for the eID (telvotec open SDK) list of usable card channels.
package cn.telvotec.mobile.opensdk.openapi.resp;

import java.util.ArrayList;
import java.util.List;

public class TeIDChannelList {
    public final List<TeIDChannel> channels = new ArrayList<>();
}

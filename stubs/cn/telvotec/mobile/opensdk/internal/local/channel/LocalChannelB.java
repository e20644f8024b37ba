// Stands in for the eID (telvotec open SDK) local card channel B.
package cn.telvotec.mobile.opensdk.internal.local.channel;

import cn.telvotec.mobile.opensdk.internal.local.LocalChannel;

public class LocalChannelB extends LocalChannel {
}

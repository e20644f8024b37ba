// Stands in for the eID (telvotec open SDK) local card channel A.
package cn.telvotec.mobile.opensdk.internal.local.channel;

import cn.telvotec.mobile.opensdk.internal.local.LocalChannel;

public class LocalChannelA extends LocalChannel {
}

// Stands in for the eID (telvotec open SDK) remote card channel A.
package cn.telvotec.mobile.opensdk.internal.remote.channel;

import cn.telvotec.mobile.opensdk.internal.remote.RemoteChannel;

public class RemoteChannelA extends RemoteChannel {
}

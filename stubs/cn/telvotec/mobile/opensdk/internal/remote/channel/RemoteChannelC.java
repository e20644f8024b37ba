// Stands in for the eID (telvotec open SDK) remote card channel C.
package cn.telvotec.mobile.opensdk.internal.remote.channel;

import cn.telvotec.mobile.opensdk.internal.remote.RemoteChannel;

public class RemoteChannelC extends RemoteChannel {
}

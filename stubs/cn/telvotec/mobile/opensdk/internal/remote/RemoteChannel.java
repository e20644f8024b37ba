// Stands in for the eID (telvotec open SDK) base of the remote card channels.
package cn.telvotec.mobile.opensdk.internal.remote;

public abstract class RemoteChannel {
}

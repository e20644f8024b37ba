// Stands in for the eID (telvotec open SDK) base of the local card channels.
package cn.telvotec.mobile.opensdk.internal.local;

public abstract class LocalChannel {
}

/*
 * Serializable, Gson-mappable key that identifies a route by host and HTTPS flag; the source
 * number travels with it but plays no part in equality or hashing.
 */
package route2;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.google.common.base.Objects;

public class RouteKey implements Serializable {

    public static final long serialVersionUID = 8676402598197267146L;

    @SerializedName("host")
    public
    String mHost;

    @SerializedName("https")
    public
    boolean mIsHttps;

    @SerializedName("source")
    public
    int mSource;

    @Override
    public String toString() {
        return mHost;
    }

    /**
     * Defaults to plain HTTP and source 0.
     */
    public RouteKey(String host) {
        this(host, false, 0);
    }

    public RouteKey(String host, boolean isHttps) {
        this(host, isHttps, 0);
    }

    public RouteKey(String host, boolean isHttps, int source) {
        mHost = host;
        mIsHttps = isHttps;
        mSource = source;
    }

    @Override
    public boolean equals(Object obj) {
        // 如果是同一对象，直接返回成功
        if (this == obj) {
            return true;
        }
        // An exact class check rather than instanceof, so an instance of a subclass never equals a
        // RouteKey.
        if (obj == null || RouteKey.class != obj.getClass()) {
            return false;
        }
        RouteKey other = (RouteKey) obj;
        // TextUtils.equals treats two null hosts as equal, so keys built with a null host still
        // match each other.
        return this.mIsHttps == other.mIsHttps && TextUtils.equals(other.mHost, this.mHost);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always share a hash;
        // mSource is left out of both.
        return Objects.hashCode(mHost, mIsHttps);
    }

}

/*
 * Serializable holder for one logged value, read from JSON under the names key, value, dimension
 * and event_client_timestamp. Every field may be null, and the getters and setters read and write
 * the fields without checks.
 */
package app.analytics;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public class LogParam implements Serializable {

  /**
   * 事件key
   */
  @SerializedName("key")
  @Nullable
  public String key;

  /**
   * 事件值
   */
  @SerializedName("value")
  @Nullable
  public Object value;

  /**
   * 事件拓展复合维度
   */
  @SerializedName("dimension")
  @Nullable
  public Object dimension;

  /**
   * 客户端时间戳
   */
  @SerializedName("event_client_timestamp")
  @Nullable
  public Long eventClientTimeStamp;

  /**
   * Returns the stored Object as is. When Gson fills this from JSON, an object or array arrives as
   * Gson's generic map or list, and a number arrives as a Double.
   */
  @Nullable
  public final Object getDimension() {
    return dimension;
  }

  @Nullable
  public final Long getEventClientTimeStamp() {
    return eventClientTimeStamp;
  }

  @Nullable
  public final String getKey() {
    return key;
  }

  @Nullable
  public final Object getValue() {
    return value;
  }

  public final void setDimension(@Nullable Object dimension) {
    this.dimension = dimension;
  }

  public final void setEventClientTimeStamp(@Nullable Long eventClientTimeStamp) {
    this.eventClientTimeStamp = eventClientTimeStamp;
  }

  public final void setKey(@Nullable String key) {
    this.key = key;
  }

  public final void setValue(@Nullable Object value) {
    this.value = value;
  }
}

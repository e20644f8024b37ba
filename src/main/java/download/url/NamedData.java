/*
 * A Gson- and Serializable-mapped record of a version number, a name and a data string, with no
 * behaviour of its own.
 */
package download.url;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NamedData implements Serializable {

  public static final long serialVersionUID = -2219908234330174901L;

  @SerializedName("version")
  public int version;

  @SerializedName("name")
  public String mName;

  @SerializedName("data")
  public String mData;
}

/*
 * Gson maps the JSON field "key" to mKey; the fixed serialVersionUID keeps Java serialization
 * compatible.
 */
package app.model9;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SerializedKey implements Serializable {

	public static final long serialVersionUID = -3467331090557395647L;

	@SerializedName("key")
	public String mKey;
}

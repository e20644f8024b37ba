package app.model9;

import ag.c_2;

import java.io.Serializable;

public class SerializedKey implements Serializable {

	/**
	 * Changing this value stops previously serialized instances from being deserialized.
	 */
	public static final long serialVersionUID = -3467331090557395647L;

	@c_2("key")
	public String mKey;
}

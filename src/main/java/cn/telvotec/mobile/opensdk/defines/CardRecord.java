/*
 * A mutable card record: clear() resets every string to empty and the code to null, and
 * isComplete() accepts it only when all seven fields are set and no string is empty.
 */
package cn.telvotec.mobile.opensdk.defines;

public class CardRecord {

	public String name;
	public String number;
	public CodePair code;
	public String issuer;
	public String expiry;
	public String holder;
	public String type;

	public void clear() {
		name = "";
		number = "";
		code = null;
		issuer = "";
		expiry = "";
		holder = "";
		type = "";
	}

	public boolean isComplete() {
		return   name != null && number != null && code != null && issuer != null && expiry != null && holder != null && type != null &&
			     !name.equals("") && !number.equals("") && !issuer.equals("") && !expiry.equals("") && !holder.equals("") && !type.equals("");
	}

	public CardRecord() {
	}
}

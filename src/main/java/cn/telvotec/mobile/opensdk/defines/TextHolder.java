/*
 * Wraps one string given at construction, kept in a public, writable field.
 */
package cn.telvotec.mobile.opensdk.defines;

public class TextHolder {
	public String text;

	public String getText() { return text; }
	
	public TextHolder( String text ) {
		this.text = text;
	}
	
}

/*
 * Carries a single text string, set by the constructor and readable directly or through getText().
 */
package cn.telvotec.mobile.opensdk.defines;

/**
 * 文本字符串对象
 */
public class TextWrapper {
	public String text;

	public String getText() { return text; }
	
	public TextWrapper( String text ) {
		this.text = text;
	}
	
}

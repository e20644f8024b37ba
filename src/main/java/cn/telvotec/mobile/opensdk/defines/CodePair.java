/*
 * Splits a code string after its second character, so the input needs at least two characters;
 * toString() rejoins the parts unchanged.
 */
package cn.telvotec.mobile.opensdk.defines;

/*
 * 编码数对
 */

public class CodePair {
	public String prefix;
	public String suffix;

	public String toString() {
		return prefix + suffix;
	}

	public CodePair( String codePairStr ) {
		prefix = codePairStr.substring( 0, 2 );
		suffix = codePairStr.substring( 2, codePairStr.length() );
	}

}

/*
 * Lists the hash algorithm choices, each tied to a two-character code string returned by
 * getValue(), with AUTO mapped to "00".
 */
package cn.telvotec.mobile.opensdk.defines;

/**
 * @brief Hash计算算法
 */
public enum HashAlg {
	TEID_ALG_AUTO("00"),
	TEID_ALG_SM3("12"),
	TEID_ALG_SHA1("10"),
	TEID_ALG_SHA256("11"),
	TEID_ALG_MD5("01"),
	;

	public String value;
	public String getValue() {return this.value;}
	HashAlg(String value) {this.value = value;}

}

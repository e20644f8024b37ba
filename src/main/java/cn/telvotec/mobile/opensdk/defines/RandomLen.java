/*
 * Lists the allowed random lengths 4, 8 and 16, each returned as an int by getValue().
 */
package cn.telvotec.mobile.opensdk.defines;

/**
 * @brief 随机数长度
 */
public enum RandomLen {
	TEID_LENGTH_4(4),
	TEID_LENGTH_8(8),
	TEID_LENGTH_16(16),
	;

	public int value;
	public int getValue() {return this.value;}
	RandomLen(int value) {this.value = value;}

}

/*
 * Holds the CardType enum, whose five constants each carry a fixed int code from 1 to 5, read
 * through getValue().
 */
package cn.telvotec.mobile.opensdk.defines;

/**
 * 金融卡对象
 */
public class FinancialCardInfo {

	public void abort() {
        throw null;
	}



	public enum CardType {
		TYPE_DEBIT_CARD(1),
		TYPE_CREDIT_CARD(2),
		TYPE_SEMI_CREDIT_CARD(3),
		TYPE_CASH_CARD(4),
		TYPE_UNKNOWN(5),
		 ;

	    public int value;
	    public int getValue() {return this.value;}
		CardType(int value) {this.value = value;}	

	};

}

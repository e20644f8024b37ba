// Stands in for the payment gateway SDK's money value (an amount in cents).
package paymodel;

public class Money {
    public long amount;
}

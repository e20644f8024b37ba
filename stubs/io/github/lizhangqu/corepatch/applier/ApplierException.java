// Stands in for the corepatch library's applier failure.
package io.github.lizhangqu.corepatch.applier;

public class ApplierException extends Exception {
    public ApplierException(String message) {
        super(message);
    }
}

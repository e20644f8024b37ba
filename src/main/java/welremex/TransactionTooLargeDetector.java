/*
 * Activity-state detector that matches when any throwable in the cause chain is a
 * TransactionTooLargeException or has that class name in its message, for example a wrapping
 * exception whose message mentions it. Its report is saved to transaction_large.
 */
package welremex;

import android.os.TransactionTooLargeException;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionTooLargeDetector extends ActivityStateDetector {
    @Override
    public boolean matches(@Nullable Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof TransactionTooLargeException) {
                return true;
            }
            String message = t.getMessage();
            // This case-sensitive text check also catches wrappers whose message mentions the
            // class name when the exception itself is not in the chain.
            if (message != null && StringsKt.contains(message, "TransactionTooLargeException", false)) {
                return true;
            }
        }
        return false;
    }


    @Override
    @Nullable
    public String getDumpFileName() {
        return "transaction_large";
    }

    @Override
    @NotNull
    public String getDetectorName() {
        return "TransactionLargeCrashDetector";
    }

    /**
     * Raises the Bundle dump cap from 512000 to 1048576 bytes.
     */
    @Override
    public int getMaxDumpSize() {
        return 1024 * 1024;
    }
}

/*
 * Guava TypeToken subclass that captures List<AccountItem> and also holds the ErrorChecker given
 * at construction.
 */
package login.flow;

import com.google.common.reflect.TypeToken;

import account.model.AccountItem;

import java.util.List;

public class FlowResultListType extends TypeToken<List<AccountItem>> {
    public final ErrorChecker errorChecker;

    public FlowResultListType(ErrorChecker errorChecker) {
        this.errorChecker = errorChecker;
    }
}

/*
 * A Callable that reports, as a Boolean, whether the host's name field holds any text; an empty
 * field gives false.
 */
package login;

import java.util.concurrent.Callable;

import util.text2.StringUtils;

public final class NonEmptyCheck implements Callable {
    public final BridgeInfo host;

    @Override
    public final Object call() {
        return Boolean.valueOf(StringUtils.getText(this.host.nameInput).length() != 0);
    }

    public NonEmptyCheck(BridgeInfo host) {
        this.host = host;
    }
}

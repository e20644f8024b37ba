// Stands in for the Kwai Cronet fork's network failure (an IOException with Cronet's error codes).
package talvenix.chrome.net;

import java.io.IOException;

public abstract class NetworkException extends IOException {
    protected NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getErrorCode();

    public abstract int getCronetInternalErrorCode();
}

package decoderesult;

import com.google.zxing.Result;

/**
 * A code that the decode thread read from a preview frame.
 */
public final class DecodeResult {
    public final Result result;

    public DecodeResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}

package accountmodel;

import java.io.Serializable;

/** What AccountApi.verifyPhoneSms answers. */
public class VerifyPhoneResponse implements Serializable {
}

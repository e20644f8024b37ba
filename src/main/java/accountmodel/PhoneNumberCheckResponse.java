package accountmodel;

import java.io.Serializable;

/** What AccountApi.checkPhoneNumber answers. */
public class PhoneNumberCheckResponse implements Serializable {
}

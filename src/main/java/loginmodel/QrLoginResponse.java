package loginmodel;

import java.io.Serializable;

/** What AccountApi.acceptQrLogin and AccountApi.cancelQrLogin answers. */
public class QrLoginResponse implements Serializable {
}

package paymodel;

import java.io.Serializable;

/**
 * Body of the Alipay authorization answer.
 */
public class AlipayAuthResponse implements Serializable {
}

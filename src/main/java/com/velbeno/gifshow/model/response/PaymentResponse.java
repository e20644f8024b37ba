package com.velbeno.gifshow.model.response;

import java.io.Serializable;

/**
 * The server's payment settings, as the payment manager keeps them.
 */
public class PaymentResponse implements Serializable {
}

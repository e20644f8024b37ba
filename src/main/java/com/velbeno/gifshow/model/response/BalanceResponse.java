package com.velbeno.gifshow.model.response;

import java.io.Serializable;

/**
 * The server's answer to a balance refresh; listeners read the new balance from the payment manager.
 */
public class BalanceResponse implements Serializable {
}

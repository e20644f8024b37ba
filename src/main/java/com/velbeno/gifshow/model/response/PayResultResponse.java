package com.velbeno.gifshow.model.response;

import java.io.Serializable;

public class PayResultResponse implements Serializable {
}

package com.velbeno.gifshow.share.model.guide;

import java.io.Serializable;

public class ShareGuide implements Serializable {
}

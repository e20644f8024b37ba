package com.velbeno.image.request.cdntransform;

public class TxCDNTransformer implements IImageCDNTransformer {
}

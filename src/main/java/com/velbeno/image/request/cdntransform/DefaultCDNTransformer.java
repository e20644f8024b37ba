package com.velbeno.image.request.cdntransform;

public class DefaultCDNTransformer implements IImageCDNTransformer {
}

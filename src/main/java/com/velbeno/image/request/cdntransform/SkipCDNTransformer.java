package com.velbeno.image.request.cdntransform;

public class SkipCDNTransformer implements IImageCDNTransformer {
}

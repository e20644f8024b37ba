package com.velbeno.image.request.cdntransform;

public class JsCDNTransformer implements IImageCDNTransformer {
}

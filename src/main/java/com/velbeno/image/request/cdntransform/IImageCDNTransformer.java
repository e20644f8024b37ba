package com.velbeno.image.request.cdntransform;

public interface IImageCDNTransformer {
}

package com.velbeno.gifshow.albumwrapper.imagecrop;

public enum ImageSupplierStyle {
    LIST
}

package com.velbeno.gifshow;

public class ApplicationLike {
}

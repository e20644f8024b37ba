package com.velbeno.gifshow.entity;

public class QPhoto {
}

package com.velbeno.gifshow.share;

public class OperationModel {
}

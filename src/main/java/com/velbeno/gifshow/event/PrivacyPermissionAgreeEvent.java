package com.velbeno.gifshow.event;

public class PrivacyPermissionAgreeEvent {
}

package com.velbeno.gifshow.model.config;

public class IntegrateRedPacketConfig {
}

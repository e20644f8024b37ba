package com.velbeno.gifshow.retrofit.service;

public interface KwaiAdService {
}

package com.velbeno.gifshow.response;

public class FansSearchResponse {
}

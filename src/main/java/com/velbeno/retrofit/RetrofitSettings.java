package com.velbeno.retrofit;

public class RetrofitSettings {
}

package com.smile.gifmaker.mvps.presenter;

public interface PresenterListener {
}

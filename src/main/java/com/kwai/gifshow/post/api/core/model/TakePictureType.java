package com.kwai.gifshow.post.api.core.model;

public enum TakePictureType {
}

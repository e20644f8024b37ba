package com.kwai.feature.post.api.componet.prettify.filter.model;

public class RecoFilterGroup {
}

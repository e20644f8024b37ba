package com.velbeno.retrofit;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;

import retrofit2.Call;

public interface CallAdapterDelegate {

    interface RequestContext {
    }

    Call<Object> prepareCall(Call<Object> call);

    Observable<?> adaptResult(Observable<?> observable, Call<Object> call, Annotation[] annotations);
}

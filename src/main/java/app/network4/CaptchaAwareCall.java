/*
 * Wraps a Retrofit call and, just before execute or enqueue hands it on, rewrites the delegate's
 * request in place. It adds a listener tag, appends queued query parameters to the url, and merges
 * queued form fields plus an optional captcha_token into a form or multipart body. Fields,
 * parameters and the token come from addFormField, addQueryParam and setCaptchaToken, so they must
 * be set before the call runs. Status, request and timeout queries go straight to the delegate.
 * subscribe hands its observer to the ChunkStreamCall state.
 */
package app.network4;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import chunk.response.ChunkStreamCall;
import chunk.response.ChunkEventListener;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import call.CallWrapper;

import retrofit2.Callback;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Response;

import reflect.JavaCalls;

public class CaptchaAwareCall<T> implements Call<T>, CallWrapper<T> {
    public final Call<T> delegate;
    public String captchaToken;
    /**
     * Per-call stream state: supplies the tag key and listener used in rewriteRequest and receives
     * subscribe calls.
     */
    public ChunkStreamCall<T> requestState = new ChunkStreamCall<>();
    public Map<String, String> extraHeaders = new HashMap<>();//存储要写入请求体的表单参数
    public Map<String, String> extraQueryParams = new HashMap<>(); //存储url的参数

    @Override
    public void cancel() {
        Call<T> delegateCall = this.delegate;
        // Also cancels the Talvenix call keyed by the request's X-REQUESTID header, before cancelling
        // the delegate.
        com.kuaishou.talvenix.okhttp.impl.TalvenixCallRegistry.cancel(this.delegate.request().header("X-REQUESTID"));
        delegateCall.cancel();
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    @Override
    public Call<T> clone() {
        // The clone gets a cloned delegate but the very same maps and requestState objects, so a
        // field or parameter added to either call afterwards shows up in both.
        CaptchaAwareCall<T> captchaAwareCall = new CaptchaAwareCall<>(delegate.clone());
        captchaAwareCall.setCaptchaToken(captchaToken);
        captchaAwareCall.extraHeaders = extraHeaders;
        captchaAwareCall.extraQueryParams = extraQueryParams;
        captchaAwareCall.requestState = requestState;
        return captchaAwareCall;
    }


    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Response<T> execute() throws IOException {
        rewriteRequest();
        return delegate.execute();
    }

    private void rewriteRequest() {
        Request originalReq = delegate.request();
        // 通过反射改写 Request 的 tags、url 与 body
        Map tags = (Map) JavaCalls.getField(originalReq, requestState.tagKey);
        Map newTags;
        // Existing tags are copied so they survive. The Talvenix tag then replaces any earlier value
        // under its key, and the map is stored immutable.
        if (tags == null || tags.isEmpty()) {
            newTags = new LinkedHashMap<>();
        } else {
            newTags = new LinkedHashMap<>(tags);
        }
        newTags.put(com.kuaishou.aegon.okhttp.a_2.class, requestState.talvenixListener);
        JavaCalls.setField(originalReq, requestState.tagKey, Util.immutableMap(newTags));

        // Points the chunk event listener at the delegate when it implements ChunkEventListener,
        // and sets it to null otherwise, replacing whatever an earlier run or a clone sharing this
        // requestState left there.
        requestState.chunkEventManager.listener = delegate instanceof ChunkEventListener ? (ChunkEventListener) delegate : null;
        HttpUrl.Builder httpUrlBuilder = originalReq.url().newBuilder();
        // addQueryParameter appends rather than replaces, so a name already in the url gains a
        // second value: ?a=1 with extra a=2 becomes ?a=1&a=2.
        for (Map.Entry<String, String> entry : extraQueryParams.entrySet()) {
            httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        JavaCalls.setField(originalReq, "url", httpUrlBuilder.build());
        // Tags and url are already rewritten here; the body is left untouched when there is
        // neither a token nor any extra field.
        if (TextUtils.isEmpty(captchaToken) && extraHeaders.isEmpty()) {
            return;
        }
        RequestBody requestBody = originalReq.body();
        // Only form and multipart bodies are rebuilt; any other body type, or a null body, is sent
        // unchanged and the token is not applied.
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (int i = 0; i < formBody.size(); i++) {
                // Original fields that share a name with an extra field are dropped, so the extra
                // value wins: body a=1&b=2 with extra b=9 becomes a=1&b=9, in HashMap order for
                // the extras.
                if (!extraHeaders.containsKey(formBody.name(i))) {
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }
            }
            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
            if (!TextUtils.isEmpty(captchaToken)) {
                formBuilder.add("captcha_token", captchaToken);
            }
            JavaCalls.setField(originalReq, "body", formBuilder.build());
        } else if (requestBody instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) requestBody;
            // The new builder keeps the original multipart type via setType, and each part's
            // headers and body are copied as they are.
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(multipartBody.type());
            for (MultipartBody.Part part : new ArrayList<>(multipartBody.parts()))
                multipartBuilder.addPart(part.headers(), part.body());
            // Extras are added beside the existing parts; same-named parts are not removed here as
            // they are in the form path.
            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            if (!TextUtils.isEmpty(captchaToken)) {
                multipartBuilder.addFormDataPart("captcha_token", captchaToken);
            }
            JavaCalls.setField(originalReq, "body", multipartBuilder.build());
        }
    }


    @Override
    public void enqueue(final Callback<T> callback) {
        // This async path applies the same tag, url and body rewriting that execute performs.
        rewriteRequest();
        // Both outcomes are forwarded unchanged, with the delegate's call object rather than this
        // wrapper.
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                callback.onFailure(call, throwable);

            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(call, response);
            }

        });
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    /**
     * Goes into extraHeaders, which rewriteRequest merges into the body; a repeated name keeps
     * only the latest value.
     */
    public void addFormField(String name, String value) {
        extraHeaders.put(name, value);
    }

    public void addQueryParam(String name, String value) {
        extraQueryParams.put(name, value);
    }


    public CaptchaAwareCall(Call<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void subscribe(@NonNull Observer<? super Response<T>> intSubject, @NonNull Disposable disposable, @NonNull Type genericResultType) {
        requestState.subscribe(intSubject, disposable, genericResultType);
    }
}

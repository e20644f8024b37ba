package request;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class UrlBuilder {

    public static final String FIELD_FLAGS = "com.kwai.platform.krouter.flags";
    public static final String FIELD_EXTRA = "com.kwai.platform.krouter.handler.extra_intent";

    public final Context context;
    public final String url;
    private Uri uri;
    private final Map<String, Object> fields = new HashMap<>();

    public UrlBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
        this.uri = url == null ? Uri.EMPTY : Uri.parse(url);
    }

    public UrlBuilder(Context context, Uri uri) {
        this(context, uri == null ? null : uri.toString());
    }

    public static UrlBuilder create(Context context, String url) {
        return new UrlBuilder(context, url);
    }

    public static UrlBuilder build(Context context, String url) {
        return new UrlBuilder(context, url);
    }

    public static UrlBuilder buildUrl(Context context, String url) {
        return new UrlBuilder(context, url);
    }

    public static UrlBuilder of(Context context, Uri uri) {
        return new UrlBuilder(context, uri);
    }

    public Context getContext() {
        return context;
    }

    public Context getBaseUrl() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public UrlBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public UrlBuilder putField(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public UrlBuilder putParam(String key, Object value) {
        return putField(key, value);
    }

    public <T> T getField(Class<T> type, String key) {
        Object value = fields.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public <T> T getExtra(Class<T> type, String key) {
        return getField(type, key);
    }

    public boolean getBooleanExtra(String key, boolean defaultValue) {
        Boolean value = getField(Boolean.class, key);
        return value == null ? defaultValue : value;
    }

    public Class<?> findClass(String key) {
        return getField(Class.class, key);
    }

    public Bundle getBundle() {
        return getField(Bundle.class, FIELD_EXTRA);
    }

    public UrlBuilder putExtra(String key, Object value) {
        return putField(key, value);
    }

    public UrlBuilder putIntExtra(String key, int value) {
        return putField(key, value);
    }

    public UrlBuilder addFlags(int flags) {
        Integer current = getField(Integer.class, FIELD_FLAGS);
        fields.put(FIELD_FLAGS, current == null ? flags : current | flags);
        return this;
    }
}

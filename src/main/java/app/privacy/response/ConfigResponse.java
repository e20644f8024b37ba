package app.privacy.response;

public class ConfigResponse<T> {
    public T config;
}

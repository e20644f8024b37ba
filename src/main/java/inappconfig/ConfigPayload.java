package inappconfig;

public class ConfigPayload {
}

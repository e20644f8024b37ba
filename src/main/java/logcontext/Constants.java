package logcontext;

public final class Constants {
    public static final String CONTEXT = "LLMerchant";
}

package app.share.params;

public class ShareParams {

    public static class JsShareParam {
    }
}

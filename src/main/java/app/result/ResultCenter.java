package app.result;

public class ResultCenter {
    public static class Response {
    }
}

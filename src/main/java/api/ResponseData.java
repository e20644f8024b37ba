package api;

public class ResponseData {
}

package app.common;

public class EmptyResult {
}

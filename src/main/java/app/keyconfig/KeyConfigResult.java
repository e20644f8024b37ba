package app.keyconfig;

public class KeyConfigResult {
}

package configstore;

public class SwitchConfigData {
}

package keyconfig;

public class KeyConfigModel {
}

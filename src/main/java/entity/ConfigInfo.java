package entity;

public class ConfigInfo {
}

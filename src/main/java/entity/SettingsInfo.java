package entity;

public class SettingsInfo {
}

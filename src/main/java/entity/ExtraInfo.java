package entity;

public class ExtraInfo {
}

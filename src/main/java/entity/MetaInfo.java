package entity;

public class MetaInfo {
}

package model;

public class PackModel {
}

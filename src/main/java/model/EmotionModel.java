package model;

public class EmotionModel {
}

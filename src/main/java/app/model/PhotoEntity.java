package app.model;

public class PhotoEntity {
}

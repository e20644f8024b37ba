package app.model;

public class GroupRecord {
}

package resource;

/** An audio file resource that AudioComponentFactory.getResource looks up; no caller reads a member. */
public interface AudioResource {
}

package app.koi.launch;

/**
 * 仅仅是打个标签
 */
public class LaunchMarker {

}

package app.upload;

/** A slot of NetworkHolder that nothing assigns or reads. */
public class UploadState {
}

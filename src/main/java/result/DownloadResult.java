package result;

public class DownloadResult {
}

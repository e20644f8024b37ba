package bridgeapi;

/** A bridge context whose page can switch its WebView; a switched page takes private-scheme links natively only. */
public interface SwitchableContext {
    boolean isWebViewSwitched();
}

package albumstart;

import album.AlbumPreviewParams;

/** How the album starts: its params. */
public class AlbumStartOptions {
    public final AlbumPreviewParams albumPreviewParams;

    public AlbumStartOptions(Builder builder) {
        this.albumPreviewParams = builder.albumPreviewParams;
    }

    public static class Builder {
        public AlbumPreviewParams albumPreviewParams;

        public Builder setAlbumPreviewParams(AlbumPreviewParams params) {
            this.albumPreviewParams = params;
            return this;
        }

        public AlbumStartOptions build() {
            return new AlbumStartOptions(this);
        }
    }
}

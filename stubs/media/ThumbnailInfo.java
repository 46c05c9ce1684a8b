// Stands in for org.schabi.newpipe.extractor.Image (NewPipe Extractor): url, height, width, resolution level (1 high, 2 medium, 3 low, 4 unknown).
package media;

public final class ThumbnailInfo {
    public final String url;
    public final int height;
    public final int width;
    public final int level;

    public ThumbnailInfo(String url, int height, int width, int level) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.level = level;
    }
}

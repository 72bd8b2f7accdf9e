// Stand-in for ML Kit's ImageInfo log message (the fields its encoder reads).
package unnamed;

final class ImageInfo {
    Object imageFormat;
    Object originalImageSize;
}

package unnamed;

public abstract class GifOptions {
    public static final Option decodeFormat = Option.create(uv.f, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option disableAnimation = Option.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}

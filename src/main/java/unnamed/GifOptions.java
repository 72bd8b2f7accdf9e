/*
 * Declares two Glide memory options for GIF decoding under fixed keys, defaulting to
 * DecodeFormat.DEFAULT and to animation not disabled.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option decodeFormat = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option disableAnimation = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}

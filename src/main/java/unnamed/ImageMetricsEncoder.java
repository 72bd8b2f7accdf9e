/*
 * Encodes an ImageInfo as four fields through a FieldWriter. Each field descriptor pairs a name
 * with a MessageType property map built from ErrorConfig 1 to 4, created once in the static block.
 * encode writes them in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ImageMetricsEncoder implements ExceptionHandler {
  public static final ImageMetricsEncoder INSTANCE = new ImageMetricsEncoder();
  
  public static final ProtoWriter compressedSizeDescriptor;
  
  public static final ProtoWriter extraDescriptor;
  
  public static final ProtoWriter imageFormatDescriptor;
  
  public static final ProtoWriter originalSizeDescriptor;
  
  static {
    // The same local map variable is reused; each map is wrapped unmodifiable before being
    // replaced, so every descriptor keeps its own map.
    HashMap hashMap = ReflectionUtil.newPropertyMap(MessageType.class, new ErrorConfig(1));
    imageFormatDescriptor = new ProtoWriter("imageFormat", ReflectionUtil.toUnmodifiable(hashMap));
    hashMap = ReflectionUtil.newPropertyMap(MessageType.class, new ErrorConfig(2));
    originalSizeDescriptor = new ProtoWriter("originalImageSize", ReflectionUtil.toUnmodifiable(hashMap));
    hashMap = ReflectionUtil.newPropertyMap(MessageType.class, new ErrorConfig(3));
    compressedSizeDescriptor = new ProtoWriter("compressedImageSize", ReflectionUtil.toUnmodifiable(hashMap));
    hashMap = ReflectionUtil.newPropertyMap(MessageType.class, new ErrorConfig(4));
    extraDescriptor = new ProtoWriter("", ReflectionUtil.toUnmodifiable(hashMap));
  }
  
  @Override
  public final void encode(Object object, Object context) throws IOException {
    // A value that is not an ImageInfo, or a context that is not a FieldWriter, fails with
    // ClassCastException.
    ImageInfo info = (ImageInfo) object;
    FieldWriter fieldWriter = (FieldWriter) context;
    fieldWriter.writeObject(imageFormatDescriptor, info.imageFormat);
    fieldWriter.writeObject(originalSizeDescriptor, info.originalImageSize);
    // The compressed-size and extra fields are always written as null; only format and original
    // size carry data.
    fieldWriter.writeObject(compressedSizeDescriptor, (Object)null);
    fieldWriter.writeObject(extraDescriptor, (Object)null);
  }
}

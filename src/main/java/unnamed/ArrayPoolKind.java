/*
 * Describes a pooled array kind by one byte: 0 means byte arrays, and any other value is handled
 * as int arrays for the name, length and element size.
 */
package unnamed;

public final class ArrayPoolKind {

  public static final byte POOL_BYTES = 0;

       
    public final byte kind;


      public ArrayPoolKind(byte kind) {
          this.kind = kind;
      }
      
    public final String getName() {
        switch(kind) {
          case POOL_BYTES:
            return "ByteArrayPool";
          default:
            return "IntegerArrayPool";
        }
      }
    
      /**
       * The pooled object must match the kind, or the cast throws ClassCastException.
       */
      public final int getLength(Object pooled) {
        switch(kind) {
          case POOL_BYTES:
            return ((byte[]) pooled).length;
          default:
            return ((int[]) pooled).length;
        }
      }
    
      public final int getElementSize() {
        switch(kind) {
          case POOL_BYTES:
            return 1;
          default:
            return 4;
        }
      }

}

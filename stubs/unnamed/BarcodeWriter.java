// Stand-in for ZXing's Writer under the copy's R8 signature: format is the BarcodeFormat ordinal + 1, no size.
package unnamed;

import java.util.EnumMap;

interface BarcodeWriter {
    Object encode(String contents, int format, EnumMap hints);
}

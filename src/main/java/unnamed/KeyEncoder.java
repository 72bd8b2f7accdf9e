package unnamed;

import java.util.ArrayList;

abstract public class KeyEncoder {
    // Writes rows[from, to), which all share their first depth bytes, as trie nodes into buffer.
    public static void writeNodes(long offset, Buffer buffer, int depth, ArrayList rows, int from, int to, ArrayList values) {
        if (from < to) {
            for (int o = from; o < to; o++) {
                if (((KeyRow) rows.get(o)).length() < depth) {
                    Assertions.fail("Failed requirement.");
                    return;
                }
            }
            KeyRow prefix = (KeyRow) rows.get(from);
            KeyRow other = (KeyRow) rows.get(to - 1);
            int prefixValue;
            if (depth == prefix.length()) {
                prefixValue = ((Number) values.get(from)).intValue();
                from++;
                prefix = (KeyRow) rows.get(from);
            } else {
                prefixValue = -1;
            }
            if (prefix.byteAt(depth) != other.byteAt(depth)) {
                int selectChoicesSize = 1;
                for (int index = from + 1; index < to; index++) {
                    if (((KeyRow) rows.get(index - 1)).byteAt(depth) != ((KeyRow) rows.get(index)).byteAt(depth)) {
                        selectChoicesSize++;
                    }
                }
                long baseOffset2 = (buffer.size / 4) + offset + 2 + ((long) (selectChoicesSize * 2));
                buffer.writeInt(selectChoicesSize);
                buffer.writeInt(prefixValue);
                for (int k = from; k < to; k++) {
                    byte nextByte = ((KeyRow) rows.get(k)).byteAt(depth);
                    if (k == from || nextByte != ((KeyRow) rows.get(k - 1)).byteAt(depth)) {
                        buffer.writeInt(nextByte & 255);
                    }
                }
                Buffer childNodes = new Buffer();
                while (from < to) {
                    byte rangeStart = ((KeyRow) rows.get(from)).byteAt(depth);
                    int rangeEnd = from + 1;
                    while (true) {
                        if (rangeEnd < to) {
                            if (rangeStart != ((KeyRow) rows.get(rangeEnd)).byteAt(depth)) {
                                break;
                            }
                            rangeEnd++;
                        } else {
                            rangeEnd = to;
                            break;
                        }
                    }
                    if (from + 1 != rangeEnd || depth + 1 != ((KeyRow) rows.get(from)).length()) {
                        int writeNodes = (int) ((childNodes.size / 4) + baseOffset2);
                        writeNodes *= -1;
                        buffer.writeInt(writeNodes);
                        writeNodes(baseOffset2, childNodes, depth + 1, rows, from, rangeEnd, values);
                    } else {
                        buffer.writeInt(((Number) values.get(from)).intValue());
                    }
                    from = rangeEnd;
                }
                buffer.append(childNodes);
                return;
            } else {
                int substringLength = Math.min(prefix.length(), other.length()) - depth;
                int prefixLength = 0;
                for (int index = 0; index < substringLength; index++) {
                    if (prefix.byteAt(depth + index) != other.byteAt(depth + index)) {
                        break;
                    }
                    prefixLength++;
                }
                long baseOffset = (buffer.size / 4) + offset + 2 + ((long) prefixLength) + 1;
                buffer.writeInt(-prefixLength);
                buffer.writeInt(prefixValue);
                int endIndex = depth + prefixLength;
                for (; depth < endIndex; depth++) {
                    buffer.writeInt(prefix.byteAt(depth) & 255);
                }
                if (from + 1 == to) {
                    if (endIndex == ((KeyRow) rows.get(from)).length()) {
                        buffer.writeInt(((Number) values.get(from)).intValue());
                        return;
                    }
                    Assertions.failCheck("Check failed.");
                    return;
                } else {
                    Buffer childNodes = new Buffer();
                    int boundSize = (int) ((childNodes.size / 4) + baseOffset);
                    boundSize *= -1;
                    buffer.writeInt(boundSize);
                    writeNodes(baseOffset, childNodes, endIndex, rows, from, to, values);
                    buffer.append(childNodes);
                    return;
                }
            }
        } else {
            Assertions.fail("Failed requirement.");
            return;
        }
    }
}

/*
 * Encodes sorted byte strings and their int values into a flat trie of 32-bit ints, writing one
 * node per call and recursing for its children. A select node starts with its branch count n, and
 * a scan node starts with the negated length of a shared run of bytes. Both then hold the value of
 * a string ending at that node, or -1, followed by their bytes, and end with leaf values or
 * negative child offsets. Children are built in a separate buffer and appended after their parent.
 * Offsets count ints from the start of the whole output, so each call receives the int offset
 * where its own buffer begins.
 */
package unnamed;

import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;

abstract public class KeyEncoder {
    // Writes rows[from, to), which all share their first depth bytes, as trie nodes into buffer.
    public static void writeNodes(long offset, Buffer buffer, int depth, ArrayList rows, int from, int to, ArrayList values) {
        // Rows must be sorted so that strings sharing a byte at depth sit together, and values
        // must line up index for index with rows. An empty range is rejected.
        if (from < to) {
            for (int o = from; o < to; o++) {
                if (((ByteString) rows.get(o)).size() < depth) {
                    Assertions.throwIllegalArgument("Failed requirement.");
                    return;
                }
            }
            ByteString prefix = (ByteString) rows.get(from);
            ByteString other = (ByteString) rows.get(to - 1);
            int prefixValue;
            // A string that ends exactly at depth sorts first, so its value becomes the node's own
            // value and examination continues from the next row.
            if (depth == prefix.size()) {
                prefixValue = ((Number) values.get(from)).intValue();
                from++;
                prefix = (ByteString) rows.get(from);
            } else {
                prefixValue = -1;
            }
            // Since rows are sorted, first and last agreeing at depth means every row agrees;
            // otherwise the node has to branch.
            if (prefix.getByte(depth) != other.getByte(depth)) {
                // Counts distinct bytes at depth. Rows a, ab and b at depth 0 give a, a, b, so
                // there are two choices.
                int selectChoicesSize = 1;
                for (int index = from + 1; index < to; index++) {
                    if (((ByteString) rows.get(index - 1)).getByte(depth) != ((ByteString) rows.get(index)).getByte(depth)) {
                        selectChoicesSize++;
                    }
                }
                // Children begin after the two header ints plus one byte and one entry per choice.
                // With offset 0, an empty buffer and two choices this is 0 + 0 + 2 + 4 = 6.
                long baseOffset2 = (buffer.size() / 4) + offset + 2 + ((long) (selectChoicesSize * 2));
                buffer.writeInt(selectChoicesSize);
                buffer.writeInt(prefixValue);
                for (int k = from; k < to; k++) {
                    byte nextByte = ((ByteString) rows.get(k)).getByte(depth);
                    if (k == from || nextByte != ((ByteString) rows.get(k - 1)).getByte(depth)) {
                        // The byte is masked to 0..255, so it is stored unsigned.
                        buffer.writeInt(nextByte & 255);
                    }
                }
                Buffer childNodes = new Buffer();
                while (from < to) {
                    byte rangeStart = ((ByteString) rows.get(from)).getByte(depth);
                    int rangeEnd = from + 1;
                    while (true) {
                        if (rangeEnd < to) {
                            if (rangeStart != ((ByteString) rows.get(rangeEnd)).getByte(depth)) {
                                break;
                            }
                            rangeEnd++;
                        } else {
                            rangeEnd = to;
                            break;
                        }
                    }
                    // A single row that ends right after this byte becomes a leaf holding its
                    // value. A longer row, or a group of rows, gets its own child node.
                    if (from + 1 != rangeEnd || depth + 1 != ((ByteString) rows.get(from)).size()) {
                        // This is where the child will sit once childNodes is appended, stored as
                        // a negative int.
                        int writeNodes = (int) ((childNodes.size() / 4) + baseOffset2);
                        writeNodes *= -1;
                        buffer.writeInt(writeNodes);
                        writeNodes(baseOffset2, childNodes, depth + 1, rows, from, rangeEnd, values);
                    } else {
                        buffer.writeInt(((Number) values.get(from)).intValue());
                    }
                    from = rangeEnd;
                }
                // Appending all children after the entries keeps the offsets computed from
                // baseOffset2 correct.
                buffer.write(childNodes, childNodes.size());
                return;
            } else {
                // Finds how far the first and last rows agree from depth onward, and sorting makes
                // every row share that run. For example, abc and abd at depth 0 share 2 bytes.
                int substringLength = Math.min(prefix.size(), other.size()) - depth;
                int prefixLength = 0;
                for (int index = 0; index < substringLength; index++) {
                    if (prefix.getByte(depth + index) != other.getByte(depth + index)) {
                        break;
                    }
                    prefixLength++;
                }
                // Children follow the two header ints, the prefixLength bytes and the single
                // entry.
                long baseOffset = (buffer.size() / 4) + offset + 2 + ((long) prefixLength) + 1;
                buffer.writeInt(-prefixLength);
                buffer.writeInt(prefixValue);
                int endIndex = depth + prefixLength;
                for (; depth < endIndex; depth++) {
                    buffer.writeInt(prefix.getByte(depth) & 255);
                }
                // A lone remaining row must end exactly where the shared run ends, or the state
                // check fails.
                if (from + 1 == to) {
                    if (endIndex == ((ByteString) rows.get(from)).size()) {
                        buffer.writeInt(((Number) values.get(from)).intValue());
                        return;
                    }
                    Assertions.throwIllegalState("Check failed.");
                    return;
                } else {
                    Buffer childNodes = new Buffer();
                    // childNodes is still empty here, so the pointer is just the negated
                    // baseOffset.
                    int boundSize = (int) ((childNodes.size() / 4) + baseOffset);
                    boundSize *= -1;
                    buffer.writeInt(boundSize);
                    writeNodes(baseOffset, childNodes, endIndex, rows, from, to, values);
                    buffer.write(childNodes, childNodes.size());
                    return;
                }
            }
        } else {
            Assertions.throwIllegalArgument("Failed requirement.");
            return;
        }
    }
}

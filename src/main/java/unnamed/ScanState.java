/*
 * Mutable holder for scan progress around a ScanSource; the constructor sets values to null, flag
 * to false and count to 0, creates an empty items list, and leaves the other fields at Java
 * defaults.
 */
package unnamed;

import java.util.ArrayList;

public final class ScanState {
    public ScanSource source;
    public int start;
    public int end;
    public boolean done;
    public int index;
    public int offset;
    public int size;
    public int[] values;
    public boolean flag;
    public int count;
    public final ArrayList items;

    public ScanState() {
        values = null;
        flag = false;
        count = 0;
        items = new ArrayList();
    }
}

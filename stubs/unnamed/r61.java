// Stand-in for WorkManager's Processor internals (private in the served library).
package unnamed;

import java.util.ArrayList;

abstract class r61 {
    static final String l = "WM-Processor";
    final Object k = new Object();
    final ArrayList<ResultCallback4> j = new ArrayList<>();

    abstract Object c(String workSpecId);

    abstract void b(String workSpecId);
}

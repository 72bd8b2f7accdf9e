// Stand-in for emoji2's FontRequestMetadataLoader (package-private in the served library).
package unnamed;

import java.util.concurrent.Executor;

abstract class t90 {
    final Object c = new Object();
    Executor e;

    abstract void a(e30 callback);
}

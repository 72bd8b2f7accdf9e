// Stand-in for kotlinx.coroutines' SystemPropsKt.
package unnamed;

final class SystemProps {
    static final int availableProcessors = Runtime.getRuntime().availableProcessors();

    static long readLong(String name, long def, long min, long max) {
        String value = System.getProperty(name);
        if (value == null) return def;
        long l = Long.parseLong(value);
        if (l < min || l > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + l + "'");
        }
        return l;
    }
}

// Stand-in for a runtime environment singleton (origin unclear).
package unnamed;

final class RuntimeEnvironment {
    static final RuntimeEnvironment INSTANCE = new RuntimeEnvironment();
}

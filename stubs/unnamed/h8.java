// Stand-in for Retrofit's ExecutorCallbackCall inner callback (not public in the served library): `f` is its call.
package unnamed;

final class h8 {
    Object f;
}

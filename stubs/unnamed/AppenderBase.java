// Stand-in for Retrofit's ParameterHandler (package-private).
package unnamed;

abstract class AppenderBase {
    abstract void apply(ValueSink sink, Object value);
}

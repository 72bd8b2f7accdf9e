// Stand-in for Kotlin's SuspendLambda: create() makes the continuation that runs the lambda.
package unnamed;

abstract class LambdaContinuation {
    abstract CoroutineOwner create(Object completion, Object receiver);
}

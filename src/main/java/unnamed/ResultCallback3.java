package unnamed;

/**
 * Callback that receives a single CallbackArg.
 */
public interface ResultCallback3 {
    void onResult(CallbackArg callbackArg);
}

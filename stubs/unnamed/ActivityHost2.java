// Stand-in for AppCompatActivity as its delegate-setup callback reads it.
package unnamed;

public abstract class ActivityHost2 {
    public SavedStateHolder savedState;

    public abstract TransactionScope getScope();

    public static class SavedStateHolder {
        public Object registry;
    }
}

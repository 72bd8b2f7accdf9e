// Stand-in for AppCompatDelegate's setup steps as the startup callback runs them.
package unnamed;

public interface TransactionScope {
    void begin();

    void finish();
}

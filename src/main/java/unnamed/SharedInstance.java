/*
 * Holds one Store, created at class load and shared through a static field.
 */
package unnamed;

public abstract class SharedInstance {
    public static final Store instance = new Store();
}

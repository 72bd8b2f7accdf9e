// Stand-in for an obfuscated androidx.activity internal (`a`) that TaskRunnable 8 hands to CallbackTask.
package androidx.activity;

public class a {
}

// Stand-in for an obfuscated androidx.fragment FragmentStateManager (c = its fragment, k = moveToExpectedState).
package androidx.fragment.app;

public abstract class a {
    public Fragment c;

    public abstract void k();
}

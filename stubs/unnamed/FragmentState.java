// Stand-in for Fragment's FragmentStrictMode.Policy (the default lax policy).
package unnamed;

public final class FragmentState {
    public static final FragmentState DEFAULT = new FragmentState();
}

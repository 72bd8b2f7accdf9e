// Stand-in for Fragment's FragmentReuseViolation in the copy's violation type.
package unnamed;

final class ReuseViolation extends SourcedRuntimeException {
    ReuseViolation(BaseFragment fragment, String message) {
        super(fragment, message);
    }
}

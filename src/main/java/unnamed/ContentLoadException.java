/*
 * Exception that passes its BaseFragment and message unchanged to the SourcedRuntimeException
 * constructor.
 */
package unnamed;

public final class ContentLoadException
extends SourcedRuntimeException {
    public ContentLoadException(BaseFragment baseFragment, String string) {
        super(baseFragment, string);
    }
}

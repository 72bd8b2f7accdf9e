// Stand-in for Kotlin's appendElement (StringsKt).
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

final class TextAppend {
    static void appendItem(Appendable out, Object element, Function1 transform) throws IOException {
        if (transform != null) out.append((CharSequence) transform.invoke(element));
        else if (element == null || element instanceof CharSequence) out.append((CharSequence) element);
        else if (element instanceof Character) out.append((Character) element);
        else out.append(element.toString());
    }
}

// Stand-in for Kotlin's DropSequence: a sequence without its first position elements.
package unnamed;

import kotlin.sequences.Sequence;

final class PositionedIterable {
    Sequence iterable;
    int position;
}

// Stand-in for a part class of Kotlin's SequencesKt facade.
package unnamed;

abstract class SequenceUtilsBase {
}

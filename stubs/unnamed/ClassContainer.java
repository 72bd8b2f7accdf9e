// Stand-in for Kotlin's ClassBasedDeclarationContainer.
package unnamed;

interface ClassContainer {
    Class getType();
}

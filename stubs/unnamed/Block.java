// Stand-in for the value a Transformer maps (origin unclear).
package unnamed;

class Block {
}

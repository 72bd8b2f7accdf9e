// Stand-in for Glide's ModelLoader as the copy names it.
package unnamed;

interface DataLoader {
}

// Stand-in for the items an ItemsProvider gives (origin unclear).
package unnamed;

class Item {
}

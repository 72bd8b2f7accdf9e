// Stand-in for the store SharedInstance holds (origin unclear).
package unnamed;

final class Store {
}

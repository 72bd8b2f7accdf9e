// Stand-in for the Play services API that owns a remote call (not served).
package unnamed;

interface ClientOwner {
}

// Stand-in for Glide's DataFetcher as the library copies name it.
package unnamed;

interface Fetcher {
}

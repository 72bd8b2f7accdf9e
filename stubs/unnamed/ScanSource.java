// Stand-in for the source a ScanState reads (origin unclear).
package unnamed;

class ScanSource {
}

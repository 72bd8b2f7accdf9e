// Stand-in for the source a ScreenState holds (origin unclear).
package unnamed;

class ScreenSource {
}

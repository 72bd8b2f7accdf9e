// Stand-in for AppCompatDrawableManager's tint hooks (AppCompat keeps its own; the tables are not copied here).
package unnamed;

final class DrawableHooks {
}

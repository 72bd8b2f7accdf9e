/*
 * Mutable box with float left and top positions and integer width and height.
 */
package unnamed;

public final class LayoutRect {
    public float left;
    public int width;
    public float top;
    public int height;
}

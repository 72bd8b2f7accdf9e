// Stand-in for Material's ShapePath as the corner copy draws on it (arcTo starts the path at an angle).
package unnamed;

public interface ShapeBuilder {
    void arcTo(float startX, float startY, float startAngle, float sweepAngle);

    void lineTo(float x, float y);
}

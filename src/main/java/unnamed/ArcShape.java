/*
 * Adds an arc to a shape builder, then a straight line to a point on the x axis.
 */
package unnamed;

public abstract class ArcShape {
    public void drawArc(ShapeBuilder builder, float scale, float size) {
        builder.arcTo(0.0F, size * scale, 180.0F, 90.0F);
        double sizeValue = size;
        double scaleValue = scale;
        // Since sin 90° is 1 and sin 0° is 0, the line ends at (size*scale, 0); for example, size
        // 4 and scale 0.5 give (2, 0).
        builder.lineTo((float) (Math.sin(Math.toRadians(90.0)) * sizeValue * scaleValue), (float) (Math.sin(Math.toRadians(0.0)) * sizeValue * scaleValue));
    }
}

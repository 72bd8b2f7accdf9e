/*
 * Geometry helpers for rectangles carried in proto messages. They pick a message's rectangle,
 * compute the four corners of a rotated rectangle, and take the axis-aligned bounding box of a
 * list of points, optionally mapped through a Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public abstract class GeometryUtils {
    /**
     * Uses the region's bounds first, then the profile's options, and falls back to the message's
     * config when neither is set.
     */
    public static ConfigMessage2 getBoundsOf(OneofUserMessage oneofUserMessage) {
        return oneofUserMessage.hasRegion() ? oneofUserMessage.getRegion().getBounds() : oneofUserMessage.hasProfile() ? oneofUserMessage.getProfile().getOptions() : oneofUserMessage.getConfig();
    }

    /** Smallest rectangle enclosing all points, optionally mapped through the matrix. */
    public static Rect boundingRect(List<Point> list, Matrix matrix) {
        int i = Integer.MIN_VALUE;
        int i2 = Integer.MAX_VALUE;
        int i3 = Integer.MIN_VALUE;
        int i4 = Integer.MAX_VALUE;
        // On an empty list the four extremes keep their starting MIN_VALUE and MAX_VALUE values.
        for (Point point : list) {
            i2 = Math.min(i2, point.x);
            i = Math.max(i, point.x);
            i4 = Math.min(i4, point.y);
            i3 = Math.max(i3, point.y);
        }
        RectF rectF = new RectF(i2, i4, i, i3);
        if (matrix != null) {
            matrix.mapRect(rectF);
        }
        Rect rect = new Rect();
        rectF.round(rect);
        return rect;
    }

    /** The four corners of the rectangle rotated by its angle in degrees around its first corner. */
    public static List<Point> getRotatedCorners(ConfigMessage2 configMessage2) {
        Point[] pointArr = new Point[4];
        double sin = Math.sin(Math.toRadians(configMessage2.getScale()));
        double cos = Math.cos(Math.toRadians(configMessage2.getScale()));
        int width = configMessage2.getWidth();
        int height = configMessage2.getHeight();
        // getWidth and getHeight give the first corner and getScale gives the angle. Corner 1
        // moves getDepth along the angle, corner 2 moves getCount at a right angle to it, and
        // corner 3 completes the parallelogram as corner0 + corner2 - corner1.
        pointArr[0] = new Point(width, height);
        double width2 = configMessage2.getWidth();
        double depth = configMessage2.getDepth() * cos;
        double height2 = configMessage2.getHeight();
        double depth2 = configMessage2.getDepth() * sin;
        double d = depth2 + height2;
        pointArr[1] = new Point((int) (width2 + depth), (int) d);
        double d2 = pointArr[1].x;
        double count = configMessage2.getCount() * sin;
        double d3 = pointArr[1].y;
        double count2 = configMessage2.getCount() * cos;
        double d4 = count2 + d3;
        // Example: at angle 0 with first corner (10,20), depth 5 and count 3, the corners are
        // (10,20), (15,20), (15,23) and (10,23). The int casts truncate fractional coordinates
        // toward zero.
        pointArr[2] = new Point((int) (d2 - count), (int) d4);
        pointArr[3] = new Point((pointArr[0].x + pointArr[2].x) - pointArr[1].x, (pointArr[0].y + pointArr[2].y) - pointArr[1].y);
        return Arrays.asList(pointArr);
    }
}

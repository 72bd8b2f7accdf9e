// Stand-in for Material's EdgeTreatment as the copies name it (default edge is a straight line).
package unnamed;

public class PathSegment {
    public boolean forcesIntersection() {
        return false;
    }

    public void appendPath(float length, float center, float interpolation, ShapeBuilder path) {
        path.lineTo(length, 0);
    }
}

// Stand-in for the Facebook SDK's MTensor (SDK not served): a float tensor of the given shape.
package unnamed;

final class xt0 {
    final float[] c;

    xt0(int[] shape) {
        int size = 1;
        for (int d : shape) {
            size *= d;
        }
        c = new float[size];
    }
}

/*
 * Holds a carousel mode and a layout manager and reports the scroll offset, which is 0 in mode 0
 * or when the layout is not horizontal.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselState {
    public final boolean enabled;
    public byte mode;
    public CarouselLayoutManager manager;

    public CarouselState(CarouselLayoutManager manager, byte b1) {
        // A b1 of 1 passes 0, which makes enabled false; any other b1 makes it true.
        this(b1 == 1 ? 0 : 1);
        this.mode = b1;
        this.manager = manager;
    }

    public final int getCurrentOffset() {
        byte mode = this.mode;
        int i = 0;
        switch (mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager manager = this.manager;
                if (manager.isHorizontal()) {
                    i = manager.computeHorizontalScrollOffset(null);
                }
                return i;
        }
    }

    /**
     * Used on its own, this constructor leaves mode at 0 and manager null, so getCurrentOffset
     * returns 0 without touching the manager.
     */
    public CarouselState(int i) {
        this.enabled = i != 0;
    }
}

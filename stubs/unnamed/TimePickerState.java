// Stand-in for Material's TimePickerTextInputPresenter state as the gesture copy switches it to keyboard input.
package unnamed;

public abstract class TimePickerState {
    public int inputMode;
    public Object activeView;
    public Refreshable presenter;

    public abstract void applyInputMode(Object view);

    public interface Refreshable {
        void refresh();
    }
}

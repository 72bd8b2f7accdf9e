/*
 * Holds references to the views of a home layout, filled by either of two constructors that bind
 * different layouts to the same fields. Several fields are typed broadly enough for both layouts,
 * so the concrete widget behind them depends on which constructor ran. The two constructors take
 * their arguments in different orders, and every field is final and set exactly once, so callers
 * must follow the order of the constructor they call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.util.HeartbeatView;

public final class HomeLayoutViews {
    /**
     * A MaterialButton when built by the first constructor, a DrawerLayout when built by the
     * second.
     */
    public final View leadView;
    /**
     * An ImageButton from the first constructor, the second DrawerLayout argument from the second.
     */
    public final View secondView;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final FrameLayout contentFrame;
    public final ImageView image;
    public final LinearLayout thirdRow;
    public final ImageButton menuButton;
    public final LinearLayout fourthRow;
    public final TextView firstText;
    public final LinearLayout fifthRow;
    public final LinearLayout sixthRow;
    public final LinearLayout seventhRow;
    public final LinearLayout eighthRow;
    public final TextView secondText;
    public final LinearLayout ninthRow;
    public final LinearLayout tenthRow;
    public final LinearLayout eleventhRow;
    public final TextView thirdText;
    public final TextView fourthText;
    public final LinearLayout twelfthRow;
    /**
     * A TextView in the first constructor, an ImageView in the second.
     */
    public final View fourthExtraView;
    /**
     * A HeartbeatView in the first constructor, a LinearLayout in the second. Cast it only once
     * you know which constructor built the instance.
     */
    public final View accentView;
    public final TextView fifthText;
    public final TextView sixthText;
    /**
     * A SwipeRefreshLayout in the first constructor, a LinearLayout in the second. Only ViewGroup
     * methods apply to both.
     */
    public final ViewGroup container;
    /**
     * firstExtraView, secondExtraView and thirdExtraView are TextViews from the first constructor
     * and LinearLayouts from the second.
     */
    public final View firstExtraView;
    public final View secondExtraView;
    public final TextView seventhText;
    public final View thirdExtraView;

    /**
     * Binds the variant with a MaterialButton lead view, a swipe-refresh container and a heartbeat
     * accent view. Its parameter order differs from the other constructor: contentFrame is second
     * and leadView fifth. Passing arguments in the other constructor's order would bind views to
     * the wrong fields.
     */
    public HomeLayoutViews(SwipeRefreshLayout root, FrameLayout contentFrame, LinearLayout firstRow, LinearLayout secondRow, MaterialButton leadView, ImageButton menuButton,
            ImageButton secondView, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow,
            LinearLayout eighthRow, ImageView image, HeartbeatView accentView, LinearLayout ninthRow, LinearLayout tenthRow, LinearLayout eleventhRow,
            SwipeRefreshLayout container, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
            TextView firstExtraView, TextView secondExtraView, TextView thirdExtraView, TextView fourthExtraView, LinearLayout twelfthRow) {
        this.contentFrame = contentFrame;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.leadView = leadView;
        this.menuButton = menuButton;
        this.secondView = secondView;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.image = image;
        this.accentView = accentView;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.firstExtraView = firstExtraView;
        this.secondExtraView = secondExtraView;
        this.thirdExtraView = thirdExtraView;
        this.fourthExtraView = fourthExtraView;
        this.twelfthRow = twelfthRow;
    }

    /**
     * Binds the drawer variant. Parameters follow the order in which the fields are declared, with
     * DrawerLayouts for leadView and secondView and LinearLayouts for the container and accent
     * view.
     */
    public HomeLayoutViews(DrawerLayout leadView, DrawerLayout secondView, LinearLayout firstRow, LinearLayout secondRow, FrameLayout contentFrame, ImageView image,
            LinearLayout thirdRow, ImageButton menuButton, LinearLayout fourthRow, TextView firstText, LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow,
            LinearLayout eighthRow, TextView secondText, LinearLayout ninthRow, LinearLayout tenthRow, LinearLayout eleventhRow, TextView thirdText, TextView fourthText,
            LinearLayout twelfthRow, ImageView fourthExtraView, LinearLayout accentView, TextView fifthText, TextView sixthText, LinearLayout container, LinearLayout firstExtraView,
            LinearLayout secondExtraView, TextView seventhText, LinearLayout thirdExtraView) {
        this.leadView = leadView;
        this.secondView = secondView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.contentFrame = contentFrame;
        this.image = image;
        this.thirdRow = thirdRow;
        this.menuButton = menuButton;
        this.fourthRow = fourthRow;
        this.firstText = firstText;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.secondText = secondText;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.twelfthRow = twelfthRow;
        this.fourthExtraView = fourthExtraView;
        this.accentView = accentView;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.container = container;
        this.firstExtraView = firstExtraView;
        this.secondExtraView = secondExtraView;
        this.seventhText = seventhText;
        this.thirdExtraView = thirdExtraView;
    }
}

/*
 * Holds the title and day grid of one calendar month row.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.jallatec.smarthealthcare.R;

import java.util.WeakHashMap;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCalendarGridView monthGrid;
    public final TextView monthTitle;

    /**
     * Finds the title and the grid in the supplied layout. When z is false, the title is set to
     * GONE, so it takes no space and the grid sits at the top. Either way the title is still
     * marked as a heading before it is hidden.
     */
    public MonthViewHolder(LinearLayout linearLayout, boolean z) {
        super(linearLayout);
        TextView textView = (TextView) linearLayout.findViewById(R.id.month_title);
        this.monthTitle = textView;
        WeakHashMap viewRegistry = ContentCommitUtils.viewMap;
        // marks the month title as an accessibility heading
        new ViewTagProperty(R.id.tag_accessibility_heading, Boolean.class, 0, 28, (byte) 3).set(textView, Boolean.TRUE);
        this.monthGrid = (MaterialCalendarGridView) linearLayout.findViewById(R.id.month_grid);
        if (!z) {
            textView.setVisibility(View.GONE);
        }
    }
}

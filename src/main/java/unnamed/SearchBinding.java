package unnamed;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.util.HeartbeatView;

/** View binding of layout fragment_search. */
public final class SearchBinding {
    public final LinearLayout root;
    public final ImageButton btnBack, btnClear, btnMode, btnVoice;
    public final MaterialButton btnClearRecent;
    public final ChipGroup chipsForm, chipsRecent;
    public final LinearLayout doctorHits, favoritesSection, recentSection;
    public final EmptyStateBinding empty;
    public final EditText etSearch;
    public final NestedScrollView idleState;
    public final HeartbeatView progress;
    public final RecyclerView rvFavorites, rvResults;
    public final TextView tvResultCount;

    public SearchBinding(LinearLayout root, ImageButton btnBack, ImageButton btnClear, MaterialButton btnClearRecent,
                         ImageButton btnMode, ImageButton btnVoice, ChipGroup chipsForm, ChipGroup chipsRecent,
                         LinearLayout doctorHits, EmptyStateBinding empty, EditText etSearch,
                         LinearLayout favoritesSection, NestedScrollView idleState, HeartbeatView progress,
                         LinearLayout recentSection, RecyclerView rvFavorites, RecyclerView rvResults,
                         TextView tvResultCount) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnClearRecent = btnClearRecent;
        this.btnMode = btnMode;
        this.btnVoice = btnVoice;
        this.chipsForm = chipsForm;
        this.chipsRecent = chipsRecent;
        this.doctorHits = doctorHits;
        this.empty = empty;
        this.etSearch = etSearch;
        this.favoritesSection = favoritesSection;
        this.idleState = idleState;
        this.progress = progress;
        this.recentSection = recentSection;
        this.rvFavorites = rvFavorites;
        this.rvResults = rvResults;
        this.tvResultCount = tvResultCount;
    }
}

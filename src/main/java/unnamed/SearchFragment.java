/*
 * Drives a medicine search screen. onCreateView looks up each required view, fails with the
 * missing resource name if one is absent, and otherwise bundles them into a binding. onViewCreated
 * wires the two lists and the listeners, then shows the idle state. A search from submitSearch or
 * applyQuery goes through runSearch, which enqueues a medicine search and, on page 1, a doctor
 * lookup; callback objects built with this fragment receive the responses. The binding is null
 * before onCreateView and after onDestroyView, so applyQuery and the refresh hooks check it first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.SearchHistoryItem;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.util.HeartbeatView;

import java.util.Collections;
import java.util.List;

/**
 * Medicine search: a results list with form filters, related doctors and an
 * idle state showing saved items and recent searches.
 */
public class SearchFragment extends BaseFragment implements RefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; runSearch and loadIdleState dereference it
     * without a check, so they must only run while the view exists.
     */
    public SearchBinding              binding;
    /**
     * Two adapters of the same type, both created in onViewCreated: this one for search results,
     * the next one for locally stored items in the idle state.
     */
    public MedicinePresenterHolder resultsAdapter;
    public MedicinePresenterHolder favoritesAdapter;

    /**
     * Main-looper handler; searchRunnable is removed from it on submit and in onDestroyView, so a
     * pending search cannot fire afterwards.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Debounce + cancel in-flight search.
    public ApiCall  searchCall;
    /**
     * Doctor lookup for the latest page-1 search; cancelled before a new one starts and in
     * loadIdleState.
     */
    public ApiCall  suggestCall;
    public TaskRunnable searchRunnable;

    /**
     * An empty value marks the idle state: the refresh and reload hooks rebuild the idle view only
     * while it is empty.
     */
    public String  currentQuery = "";
    /**
     * Passed as the second filter argument to searchMedicine and not changed in this class.
     */
    public String  filterForm   = "all";
    public boolean exactMatch   = true;
    public int     page         = 1;

    /**
     * Set true each time runSearch starts.
     */
    public boolean searchActive;
    public boolean suggestionsShown;
    /** Query handed to applyQuery() before the views exist; applied in onViewCreated(). */
    public String pendingQuery;

    /**
     * Before the views exist, the query is parked in pendingQuery. Otherwise the text is filled
     * in, the cursor moves to the end, and the search is submitted; blank text then stops inside
     * submitSearch.
     */
    public final void applyQuery(String q) {
        if (binding == null) { pendingQuery = q; return; }
        binding.etSearch.setText(q);
        binding.etSearch.setSelection(binding.etSearch.length());
        submitSearch();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false; the inflated view itself is returned as the fragment's root.
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        int id;
        // Labelled block: each lookup stores its id before searching, so a missing view breaks out
        // with id naming the absent resource for the error below.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnBack == null) break missingId;

            id = R.id.btnClear;
            ImageButton btnClear = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnClear == null) break missingId;

            id = R.id.btnClearRecent;
            MaterialButton btnClearRecent = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (btnClearRecent == null) break missingId;

            id = R.id.btnMode;
            ImageButton btnMode = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnMode == null) break missingId;

            id = R.id.btnVoice;
            ImageButton btnVoice = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnVoice == null) break missingId;

            // The chips are only checked for presence; the group holds them.
            id = R.id.chipAll;
            if ((Chip) ViewFinder.findChildViewById(view, id) == null) break missingId;

            id = R.id.chipCapsule;
            if ((Chip) ViewFinder.findChildViewById(view, id) == null) break missingId;

            id = R.id.chipDrops;
            if ((Chip) ViewFinder.findChildViewById(view, id) == null) break missingId;

            id = R.id.chipInjection;
            if ((Chip) ViewFinder.findChildViewById(view, id) == null) break missingId;

            id = R.id.chipSyrup;
            if ((Chip) ViewFinder.findChildViewById(view, id) == null) break missingId;

            id = R.id.chipTablet;
            if ((Chip) ViewFinder.findChildViewById(view, id) == null) break missingId;

            id = R.id.chipsForm;
            ChipGroup chipsForm = (ChipGroup) ViewFinder.findChildViewById(view, id);
            if (chipsForm == null) break missingId;

            id = R.id.chipsRecent;
            ChipGroup chipsRecent = (ChipGroup) ViewFinder.findChildViewById(view, id);
            if (chipsRecent == null) break missingId;

            id = R.id.doctorHits;
            LinearLayout doctorHits = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (doctorHits == null) break missingId;

            id = R.id.empty;
            View emptyView = ViewFinder.findChildViewById(view, id);
            if (emptyView == null) break missingId;
            // The included empty-state layout gets its own nested binding.
            EmptyStateBinding empty = EmptyStateBinding.bind(emptyView);

            id = R.id.etSearch;
            EditText etSearch = (EditText) ViewFinder.findChildViewById(view, id);
            if (etSearch == null) break missingId;

            id = R.id.favoritesSection;
            LinearLayout favoritesSection = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (favoritesSection == null) break missingId;

            id = R.id.idleState;
            NestedScrollView idleState = (NestedScrollView) ViewFinder.findChildViewById(view, id);
            if (idleState == null) break missingId;

            id = R.id.progress;
            HeartbeatView progress = (HeartbeatView) ViewFinder.findChildViewById(view, id);
            if (progress == null) break missingId;

            id = R.id.recentSection;
            LinearLayout recentSection = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (recentSection == null) break missingId;

            id = R.id.rvFavorites;
            RecyclerView rvFavorites = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (rvFavorites == null) break missingId;

            id = R.id.rvResults;
            RecyclerView rvResults = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (rvResults == null) break missingId;

            id = R.id.tvResultCount;
            TextView tvResultCount = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvResultCount == null) break missingId;

            // The inflated root must be a LinearLayout, or this cast fails.
            LinearLayout root = (LinearLayout) view;
            binding = new SearchBinding(root, btnBack, btnClear, btnClearRecent, btnMode,
                    btnVoice, chipsForm, chipsRecent, doctorHits, empty,
                    etSearch, favoritesSection, idleState, progress, recentSection,
                    rvFavorites, rvResults, tvResultCount);
            return root;
        }
        // Reached only through a break; the message carries the resource name of the id that was
        // not found.
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Requires the host activity to be a MainActivity; any other host fails on this cast.
        MainActivity main = ((MainActivity) requireActivity());
        // ── Results list ─────────────────────────────────────────
        resultsAdapter = new MedicinePresenterHolder(new MedicineClickHandler(this));
        LinearLayoutManager lm = new LinearLayoutManager(requireContext());
        binding.rvResults.setLayoutManager(lm);
        binding.rvResults.setAdapter(resultsAdapter);
        binding.rvResults.addOnScrollListener(new PaginationScrollListener(this, lm));

        // ── Favorites (idle overlay) ─────────────────────────────
        favoritesAdapter = new MedicinePresenterHolder(new MedicineClickHandler(this));
        binding.rvFavorites.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFavorites.setAdapter(favoritesAdapter);

        // Top bar buttons
        binding.btnBack.setOnClickListener(new NavigationClickListener(main, (byte) 20));
        binding.btnVoice.setOnClickListener(new NavigationClickListener(main, (byte) 21));

        binding.btnClear.setOnClickListener(new SearchMenuClickListener(this, (byte)0));
        binding.btnMode.setOnClickListener(new SearchMenuClickListener(this, (byte)1));

        binding.etSearch.addTextChangedListener(new TextChangeWatcher(this, (byte) 4));

        binding.etSearch.setOnEditorActionListener(new EditorActionHandler(this, (byte) 3));

        // Form filter chips.
        binding.chipsForm.setOnCheckedStateChangeListener(new MedicineClickHandler(this));

        binding.btnClearRecent.setOnClickListener(new SearchMenuClickListener(this, (byte)2));

        // Show idle overlay until the user searches.
        loadIdleState();

        // Apply any query set by applyQuery() before the views were up.
        if (pendingQuery != null) {
            // pendingQuery is cleared before the call, so with binding now set the query is
            // applied once and not parked again.
            String q = pendingQuery;
            pendingQuery = null;
            applyQuery(q);
        }
    }

    @Override public final void onRefreshRequested() {
        // Refresh only rebuilds the idle state when the view exists and no query is active; during
        // a search it does nothing.
        if (binding != null && currentQuery.isEmpty()) loadIdleState();
    }

    @Override public final void onReloadRequested() {
        if (binding != null && currentQuery.isEmpty()) loadIdleState();
    }

    @Override public final void onDestroyView() {
        // A pending search runnable and the in-flight medicine search are stopped before the
        // binding is cleared.
        if (searchRunnable != null) handler.removeCallbacks(searchRunnable);
        if (searchCall != null)     searchCall.cancel();
        super.onDestroyView();
        binding           = null;
    }

    // ── Search execution ─────────────────────────────────────────

    public final void runSearch(int pageNum, String query, boolean exact) {
        // Only a new first page cancels the running search; requests for later pages leave it
        // running.
        if (searchCall != null && pageNum == 1) searchCall.cancel();

        // State is updated before the request goes out, so currentQuery becomes non-empty and the
        // refresh hooks stop reloading the idle state.
        this.currentQuery = query;
        this.exactMatch   = exact;
        this.searchActive = true;

        // Show the progress + results list
        binding.progress.setVisibility(View.VISIBLE);
        binding.idleState.setVisibility(View.GONE);
        binding.rvResults.setVisibility(View.VISIBLE);

        String form = null;
        // Page 1 only: cancel the previous doctor lookup, hide its section
        // and look up related doctors for queries of two or more characters.
        if (pageNum == 1) {
            if (suggestCall != null) suggestCall.cancel();
            binding.doctorHits.setVisibility(View.GONE);
            // Example: " a " trims to "a", length 1, so no doctor lookup is made; "ab" triggers
            // one, sent trimmed, while DirectoryHolder gets the untrimmed query.
            if (query.trim().length() >= 2) {
                suggestCall = NetworkConfig.clientA.getDoctors(0, null, null,
                                            query.trim());
                suggestCall.enqueue(new DirectoryHolder(this, query));
            }
        }

        ApiService api = NetworkConfig.clientA;
        // With chipAll checked, or no chip checked at all, no branch matches and form stays null.
        int checkedChipId = binding.chipsForm.getCheckedChipId();
        if (checkedChipId == R.id.chipTablet) {
            form = "tablet";
        } else if (checkedChipId == R.id.chipCapsule) {
            form = "capsule";
        } else if (checkedChipId == R.id.chipSyrup) {
            form = "";
        } else if (checkedChipId == R.id.chipInjection) {
            form = "injection";
        } else if (checkedChipId == R.id.chipDrops) {
            form = "drops";
        }

        // The exact flag is sent as two opposite values: exact gives 1 and 0, non-exact gives 0
        // and 1.
        searchCall = api.searchMedicine(
            query, filterForm, form, pageNum,
            exact ? 1 : 0,
            exact ? 0 : 1);
        // The callback is given this request's query, page and exact flag.
        searchCall.enqueue(new AddMedicineHolder(this,
                query, pageNum, exact));
    }

    // ── Idle state ───────────────────────────────────────────────

    public final void loadIdleState() {
        // currentQuery is emptied first, which marks the screen idle for the refresh hooks.
        currentQuery = "";

        if (suggestCall != null) suggestCall.cancel();
        binding.doctorHits.setVisibility(View.GONE);

        // Clear any in-flight search + collapse result views
        if (searchCall != null) searchCall.cancel();
        // The results list is cleared with an empty list. Progress becomes INVISIBLE, keeping its
        // space, while the count and the list become GONE.
        resultsAdapter.submitItems(Collections.emptyList());
        binding.progress.setVisibility(View.INVISIBLE);
        binding.tvResultCount.setVisibility(View.GONE);
        binding.rvResults.setVisibility(View.GONE);

        // Show idle overlay
        binding.idleState.setVisibility(View.VISIBLE);

        // Locally stored items fill the favorites list. The favorites section and the empty-state
        // view are shown exclusively, depending on whether that list is empty.
        SearchHistoryStore store = new SearchHistoryStore(requireContext());
        List recents = store.getAll();
        favoritesAdapter.submitItems(recents);
        binding.favoritesSection.setVisibility(recents.isEmpty() ? View.GONE : View.VISIBLE);
        binding.empty.root.setVisibility(recents.isEmpty() ? View.VISIBLE : View.GONE);

        // With no stored items, the empty state shows the pill icon and the start-search text, and
        // its retry button stays hidden.
        binding.empty.icon.setImageResource(R.drawable.ic_pill);
        binding.empty.text.setText(R.string.search_start);
        binding.empty.retry.setVisibility(View.GONE);

        // Load recent search history from the backend.
        ApiCall<ApiResponse<ListResult<SearchHistoryItem>>> call =
                NetworkConfig.clientA.getSearchHistory(1);
        // The call is passed to the base class's trackCall before being enqueued; page 1 of the
        // server history is requested.
        trackCall(call);
        call.enqueue(new HistoryCallback(this, (byte) 0));
    }

    public final void submitSearch() {
        String query = String.valueOf(binding.etSearch.getText()).trim();
        // Whitespace-only input trims to empty and returns before anything is cancelled or hidden.
        if (query.isEmpty()) return;
        // Removes a pending delayed search, so only this immediate submission runs.
        if (searchRunnable != null) handler.removeCallbacks(searchRunnable);
        DimensUtils.hideKeyboard(requireActivity());
        // Submitted searches always start at page 1 with exact set to false.
        runSearch(1, query, false);
    }
}

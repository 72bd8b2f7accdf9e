package com.jallatec.smarthealthcare.ui.disease;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Disease;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import unnamed.ActivityHolder;
import unnamed.BaseActivity;
import unnamed.CategoryLabelMap;
import unnamed.ClickDispatcher;
import unnamed.EmptyStateBinding;
import unnamed.ItemRowCardBinding;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.PreferenceUtils;
import unnamed.ResponseCallback;
import unnamed.RoutedClickListener;
import unnamed.SearchTextWatcher;
import unnamed.ViewFactory;

/**
 * The disease library (ResponseCallback 5) by category and search. Extras: "category" preselects
 * a category, "food_guide" lists only diseases with food advice and opens them at their foods.
 */
public class DiseasesActivity extends BaseActivity {
    public Binding binding;
    public final List<Disease> diseases = new ArrayList<>();
    public boolean foodsOnly, foodFirst;
    public String selectedCategory;
    /** Category key by chip id (null for "All"). */
    public final HashMap<Integer, String> chipCategories = new HashMap<>();
    final ActivityHolder holder = new ActivityHolder(this);

    public static final class Binding {
        public final SwipeRefreshLayout swipe;
        public final ChipGroup categoryChips;
        public final EmptyStateBinding emptyState;
        public final EditText searchInput;
        public final LinearLayout list;

        Binding(BaseActivity a) {
            swipe = a.findViewById(R.id.swipe);
            categoryChips = a.findViewById(R.id.categoryChips);
            emptyState = EmptyStateBinding.bind(a.findViewById(R.id.emptyState));
            searchInput = a.findViewById(R.id.searchInput);
            list = a.findViewById(R.id.list);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diseases);
        foodsOnly = foodFirst = getIntent().getBooleanExtra("food_guide", false);
        selectedCategory = getIntent().getStringExtra("category");
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), foodsOnly ? R.string.food_guide_title : R.string.diseases_title);
        binding = new Binding(this);
        binding.swipe.setColorSchemeResources(R.color.neon_blue);
        binding.swipe.setOnRefreshListener(this::loadDiseases);
        findViewById(R.id.clearButton).setOnClickListener(new ClickDispatcher(this, (byte) 5));
        binding.categoryChips.setOnCheckedStateChangeListener((group, ids) -> {
            selectedCategory = ids.isEmpty() ? null : chipCategories.get(ids.get(0));
            applyFilter();
        });
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this::applyFilter));
        loadDiseases();
    }

    public void loadDiseases() {
        binding.swipe.setRefreshing(true);
        binding.emptyState.root.setVisibility(View.GONE);
        Call call = NetworkConfig.clientA.getDiseases();
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 5));
    }

    public int addCategoryChip(String key, String label) {
        Chip chip = new Chip(this);
        chip.setId(View.generateViewId());
        chip.setText(label);
        chip.setCheckable(true);
        chipCategories.put(chip.getId(), key);
        binding.categoryChips.addView(chip);
        return chip.getId();
    }

    /** Lists the diseases of the chosen category whose names or symptoms contain the search text. */
    public void applyFilter() {
        String q = binding.searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        binding.list.removeAllViews();
        for (Disease d : diseases) {
            if (selectedCategory != null && !selectedCategory.equals(d.category)) continue;
            if (!(d.nameEn + " " + d.nameBn + " " + d.symptomsEn + " " + d.symptomsBn).toLowerCase(Locale.ROOT).contains(q)) continue;
            Integer label = (Integer) CategoryLabelMap.categoryLabels.get(d.category);
            ItemRowCardBinding row = ViewFactory.addItemRow(binding.list, d.isEmergency ? R.drawable.ic_warning : R.drawable.ic_medical,
                    PreferenceUtils.selectValue(d.nameEn, d.nameBn), getString(label == null ? R.string.dcat_other : label),
                    null, new RoutedClickListener(holder, d, (byte) 2));
            if (d.isEmergency) ViewFactory.showText(row, "danger", getString(R.string.disease_emergency));
        }
        boolean empty = binding.list.getChildCount() == 0;
        binding.emptyState.root.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.emptyState.icon.setImageResource(R.drawable.ic_medical);
        binding.emptyState.text.setText(R.string.disease_none);
        binding.emptyState.retry.setVisibility(View.GONE);
    }

    /** The Bengali list when the app is in Bengali and one is given, else the English one. */
    public static List<String> localizedList(List<String> en, List<String> bn) {
        return PreferenceUtils.isEmptyKey() && bn != null && !bn.isEmpty() ? bn : en;
    }

    public static String localizedText(List<String> en, List<String> bn) {
        List<String> list = localizedList(en, bn);
        return list == null ? "" : TextUtils.join(", ", list);
    }

    public void showMessage(String message) {
        showSnackbar(binding.list, message);
    }
}

package com.jallatec.smarthealthcare.ui.ai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.InteractionResult;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.util.HeartbeatView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActivityHolder;
import unnamed.ApiCall;
import unnamed.BaseActivity;
import unnamed.DimensUtils;
import unnamed.InteractionClickListener;
import unnamed.ItemRowCardBinding;
import unnamed.MessageBuilder;
import unnamed.PreferenceUtils;
import unnamed.RoutedClickListener;
import unnamed.SearchTextWatcher;
import unnamed.TaskRunnable;
import unnamed.ViewFactory;

/**
 * Drug interactions: medicines picked by search as you type (TaskRunnable 22, ResponseCallback2 4)
 * or from the user's reminders, then checked together (ResponseCallback 9).
 */
public class InteractionCheckerActivity extends BaseActivity {
    public Binding binding;
    /** Picked medicines: id to display name, in the order picked. */
    public final LinkedHashMap<Integer, String> selectedMedicines = new LinkedHashMap<>();
    public boolean isChecking;
    public ApiCall searchCall;
    final ActivityHolder holder = new ActivityHolder(this);
    Runnable pendingSearch;

    public static final class Binding {
        public final View root;
        public final LinearLayout content, resultsContainer, resultContainer, dbItems, aiSection, aiItems;
        public final EditText searchInput;
        public final ChipGroup selectedChips;
        public final MaterialButton checkButton;
        public final HeartbeatView progressBar;
        public final TextView verdictCard, aiSummary, notice, cta;

        Binding(BaseActivity a) {
            root = a.findViewById(R.id.root);
            content = a.findViewById(R.id.content);
            resultsContainer = a.findViewById(R.id.resultsContainer);
            resultContainer = a.findViewById(R.id.resultContainer);
            dbItems = a.findViewById(R.id.dbItems);
            aiSection = a.findViewById(R.id.aiSection);
            aiItems = a.findViewById(R.id.aiItems);
            searchInput = a.findViewById(R.id.searchInput);
            selectedChips = a.findViewById(R.id.selectedChips);
            checkButton = a.findViewById(R.id.checkButton);
            progressBar = a.findViewById(R.id.progressBar);
            verdictCard = a.findViewById(R.id.verdictCard);
            aiSummary = a.findViewById(R.id.aiSummary);
            notice = a.findViewById(R.id.notice);
            cta = a.findViewById(R.id.cta);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interaction_checker);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.interaction_title);
        binding = new Binding(this);
        findViewById(R.id.clearButton).setOnClickListener(new InteractionClickListener(this, (byte) 0));
        findViewById(R.id.fromReminders).setOnClickListener(new InteractionClickListener(this, (byte) 1));
        binding.checkButton.setOnClickListener(new InteractionClickListener(this, (byte) 2));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this::searchChanged));
        renderSelection();
    }

    /** Search as you type: a short delay, then the search; under two letters the results go. */
    void searchChanged() {
        binding.searchInput.removeCallbacks(pendingSearch);
        String q = binding.searchInput.getText().toString().trim();
        if (q.length() < 2) {
            if (searchCall != null) searchCall.cancel();
            binding.resultsContainer.setVisibility(View.GONE);
            return;
        }
        pendingSearch = new TaskRunnable(holder, q, (byte) 22);
        binding.searchInput.postDelayed(pendingSearch, 350);
    }

    /** The picked medicines as removable chips. */
    public void renderSelection() {
        binding.selectedChips.removeAllViews();
        for (Map.Entry<Integer, String> entry : selectedMedicines.entrySet()) {
            Chip chip = new Chip(this);
            chip.setText(entry.getValue());
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(new RoutedClickListener(this, entry, (byte) 10));
            binding.selectedChips.addView(chip);
        }
    }

    /** Ends a check: the button is back and the result area shows. */
    public void hideProgress() {
        isChecking = false;
        binding.checkButton.setText(R.string.interaction_check);
        binding.checkButton.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        binding.resultContainer.setVisibility(View.VISIBLE);
    }

    /** One interaction: the pair, its severity badge, and its description (plus advice when given). */
    public void addInteractionRow(LinearLayout container, InteractionResult.Item item, String text, String advice) {
        ItemRowCardBinding row = ViewFactory.addItemRow(container, R.drawable.ic_interaction,
                item.medicineA + " + " + item.medicineB,
                TextUtils.isEmpty(advice) ? text : text + "\n" + advice, null, null);
        if (item.severity != null) ViewFactory.showText(row, item.severity, DimensUtils.capitalize(item.severity));
    }

    /** A search result row, not yet added to any parent. */
    public View createItemView(String title, String subtitle) {
        View row = ViewFactory.addItemRow(binding.resultsContainer, R.drawable.ic_pill, title, subtitle, null, null).root;
        binding.resultsContainer.removeView(row);
        return row;
    }

    public static String displayName(Medicine medicine) {
        String name = PreferenceUtils.selectValue(medicine.brandName, medicine.brandNameBn);
        return TextUtils.isEmpty(medicine.strength) ? name : name + " " + medicine.strength;
    }

    public void showError(View view, String message) {
        showSnackbar(view, message);
    }
}

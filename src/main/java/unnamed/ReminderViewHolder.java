package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final ReminderItemBinding binding;

    public ReminderViewHolder(ReminderItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

package unnamed;

import com.jallatec.smarthealthcare.data.model.Reminder;

import java.util.List;

// Define a custom type token for a List<Reminder>
class ReminderListTypeToken extends et1<List<Reminder>> {
	public ReminderListTypeToken() {
	}
}

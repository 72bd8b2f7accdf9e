package unnamed;

import com.google.gson.reflect.TypeToken;
import com.jallatec.smarthealthcare.data.model.Reminder;

import java.util.List;

// Define a custom type token for a List<Reminder>
class ReminderListTypeToken extends TypeToken<List<Reminder>> {
	public ReminderListTypeToken() {
	}
}

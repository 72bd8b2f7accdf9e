package unnamed;

import com.jallatec.smarthealthcare.data.model.Medicine;

/** Receives the medicine picked in a medicine list. */
public interface MedicineRepository {
    void onMedicineSelected(Medicine medicine);
}

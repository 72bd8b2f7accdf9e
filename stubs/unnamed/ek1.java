// Stand-in for androidx.fragment's SpecialEffectsController.Operation (internal in the served library).
package unnamed;

interface ek1 {
    void c(dx effect);
}

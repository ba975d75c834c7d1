/*
 * Concrete binding for the contact layout. The public constructor asks the data binding library to
 * find the root and eight tagged views in one pass, then hands them by index to the base class. A
 * dirty-flag word, guarded by the instance lock, records whether a binding pass is due. The
 * constructor and invalidateAll() set it and request a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it. The layout has no variables, so a pass does nothing beyond
 * clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.normelin.live.damini.R;

public class ContactBinding extends ContactBaseBinding {
  /**
   * Maps each view id to its slot in the mapped array: slots 1 to 8 come from here, and slot 0 is
   * always the root.
   */
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * Starts at -1, but the constructor sets it to 1 before any other method can read it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragHomeRegisterEtName, 1);
    sViewsWithIds.put(R.id.fragHomeRegisterEtMobile, 2);
    sViewsWithIds.put(R.id.fragHomeRegisterEtAddress, 3);
    sViewsWithIds.put(R.id.fragHomeRegisterEtPincode, 4);
    sViewsWithIds.put(R.id.fragHomeRegisterEtOccupation, 5);
    sViewsWithIds.put(R.id.fragHomeRegisterRbSelf, 6);
    sViewsWithIds.put(R.id.fragHomeRegisterRbFriend, 7);
    sViewsWithIds.put(R.id.fragHomeContactButton, 8);
  }

  public ContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 9 gives one slot for the root plus one for each of the eight ids above, for
    // indexes 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // bindings holds the mapped views at the indexes of sViewsWithIds, the root at 0
  private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[8], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2], (TextInputEditText) bindings[1], (TextInputEditText) bindings[5], (TextInputEditText) bindings[4], (RadioButton) bindings[7], (RadioButton) bindings[6]);
    this.rootScrollView = (NestedScrollView) bindings[0];
    // Clears the root's tag after mapping; the binding itself is stored on the root under
    // R.id.dataBinding on the next line.
    this.rootScrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty until executeBindings() clears it.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no variables there are no view values to set, so the pass only marks the binding
      // clean.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  // The layout declares no variables and no observed fields.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

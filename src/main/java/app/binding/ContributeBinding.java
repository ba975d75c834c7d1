/*
 * Concrete binding for the contribute layout. One mapBindings pass fills a four-slot array with
 * the root at 0 and the three id-mapped views at 1 to 3. The private constructor then casts those
 * slots to the base class's parameter types. A lock-guarded dirty flag is set at construction and
 * by invalidateAll(), and cleared by executeBindings(); hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.normelin.live.damini.R;

public class ContributeBinding extends ContributeBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // contributeIvBack fills slot 1, which the constructor casts to ImageView and the base stores
    // as icon.
    sViewsWithIds.put(R.id.contributeIvBack, 1);
    sViewsWithIds.put(R.id.fragHomeRegisterEtMobile, 2);
    sViewsWithIds.put(R.id.fragHomeRegisterEtName, 3);
  }

  public ContributeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 for the root and 1 to 3 for the ids above; an id absent from the
    // inflated tree leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the mapped views at the indexes of sViewsWithIds, the root at 0
  private ContributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty, so hasPendingBindings() reports pending changes until executeBindings() sets the flags back to 0.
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

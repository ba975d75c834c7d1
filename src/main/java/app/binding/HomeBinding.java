/*
 * Concrete binding for the home layout. A single mapBindings pass yields four slots: root,
 * toolbar, frame and bottom navigation. The private constructor casts them for the base class and
 * wraps the toolbar slot in a ToolbarBinder. A lock-guarded dirty flag is set at construction and
 * by invalidateAll(), and cleared by executeBindings(); hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelin.live.damini.R;

public class HomeBinding extends HomeBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeTb, 1);
    sViewsWithIds.put(R.id.homeFl, 2);
    sViewsWithIds.put(R.id.homeBnv, 3);
  }

  public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the mapped views at the indexes of sViewsWithIds, the root at 0
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar is bound only when its slot is non-null, so a layout without homeTb yields a
    // null toolbar. If homeTb is present but lacks layoutTbBtnEnd, ToolbarBinder.bind throws and
    // construction fails.
    super(bindingComponent, root, 0, (BottomNavigationView) bindings[3], (FrameLayout) bindings[2], (bindings[1] != null ? ToolbarBinder.bind((View) bindings[1]) : null));
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty until executeBindings() clears it.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // Schedules a binding pass; because the flag is 1, hasPendingBindings() stays true until that
    // pass calls executeBindings().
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

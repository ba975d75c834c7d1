package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.normelin.live.damini.R;

public class PermissionBinding extends PermissionBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    // Slot 1 is kept for the included toolbar and has no entry here, so ids start at 2. With the
    // root at 0, the count is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enablePermissionCb, 2);
    sViewsWithIds.put(R.id.enablePermissionTv, 3);
    sViewsWithIds.put(R.id.enablePermissionBtn, 4);
  }

  public PermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // bindings holds the mapped views at the indexes of sViewsWithIds, the root at 0
  private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's order: the button from slot 4, the checkbox from 2
    // and the text view from 3.
    super(bindingComponent, root, 0, (Button) bindings[4], (MaterialCheckBox) bindings[2], (TextView) bindings[3]);
    // binds the included toolbar, which fails if its end button is missing
    if (bindings[1] != null) {
      ToolbarBinder.bind((View) bindings[1]);
    }
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty, so hasPendingBindings() is true until executeBindings() resets the flags.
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

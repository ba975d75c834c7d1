/*
 * Concrete binding for one language row. A single mapBindings pass fills three slots, and the
 * private constructor casts them: the icon at 1, the label at 2, and the root LinearLayout at 0. A
 * lock-guarded dirty flag is set at construction and by invalidateAll(), and cleared by
 * executeBindings(); hasPendingBindings() reports it. With no layout variables, a binding pass
 * only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.normelin.live.damini.R;

public class SingleLanguageBinding extends SingleLanguageBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // singleLanguageIv fills slot 1, which becomes icon, and singleLanguageTv fills slot 2, which
    // becomes label.
    sViewsWithIds.put(R.id.singleLanguageIv, 1);
    sViewsWithIds.put(R.id.singleLanguageTv, 2);
  }

  public SingleLanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above; a missing id leaves its slot null and the base
    // field null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the mapped views at the indexes of sViewsWithIds, the root at 0
  private SingleLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty, so hasPendingBindings() returns true until executeBindings() sets the flags to 0.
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

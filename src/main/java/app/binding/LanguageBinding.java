/*
 * Concrete binding for the language screen. One mapBindings pass fills four slots, and the private
 * constructor casts the list and button slots for the base class. It also binds the included
 * toolbar when that slot is present. A lock-guarded dirty flag is set at construction and by
 * invalidateAll(), and cleared by executeBindings(); hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.normelin.live.damini.R;

public class LanguageBinding extends LanguageBaseBinding {
  /**
   * Filled in the static block below: languageRv goes to slot 2 and languageBtn to slot 3,
   * matching the casts in the private constructor.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.languageRv, 2);
    idMap.put(R.id.languageBtn, 3);
  }

  public LanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the two mapped views at 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
  }

  // bindings holds the mapped views at the indexes of idMap, the root at 0
  private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            (Button) bindings[3],
            (RecyclerView) bindings[2]);
    // binds the included toolbar, which fails if its end button is missing
    if (bindings[1] != null) {
      ToolbarBinder.bind((View) bindings[1]);
    }
    // The cast requires the layout's top view to be a LinearLayout; any other type throws
    // ClassCastException here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty until executeBindings() clears it.
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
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

/*
 * Binding for a layout whose root is the WebView itself. mapBindings, called with one slot and no
 * id map, returns only the root, which is cast and passed to the base. A lock-guarded dirty flag
 * is set at construction and by invalidateAll(), and cleared by executeBindings().
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.normelin.live.damini.R;

public class WebBinding extends WebBaseBinding {
  public long mDirtyFlags = -1L;

  public WebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The root must be a WebView, or this cast throws ClassCastException before any field is set.
    super(bindingComponent, root, 0, (WebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.webView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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

package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import c.k.c_2;

import com.normelin.live.damini.R;

public class WebBinding extends WebBaseBinding {
  public long mDirtyFlags = -1L;

  public WebBinding(@NonNull c_2 bindingComponent, @NonNull View root) {
    // With no id map and a count of 1, the only slot is the root itself. The root must be a
    // WebView, or the cast fails.
    super(bindingComponent, root, 0, (WebView) ViewDataBinding.h(bindingComponent, root, 1, null)[0]);
    this.webView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.j();
  }

  @Override
  public boolean d() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void b() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}

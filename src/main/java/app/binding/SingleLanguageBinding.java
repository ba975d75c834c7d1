package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import c.k.c_2;

import com.normelin.live.damini.R;

public class SingleLanguageBinding extends SingleLanguageBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    // The image takes slot 1 and the text slot 2. With the root at 0, the count passed below is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.singleLanguageIv, 1);
    sViewsWithIds.put(R.id.singleLanguageTv, 2);
  }

  public SingleLanguageBinding(@NonNull c_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, sViewsWithIds));
  }

  // bindings holds the mapped views at the indexes of sViewsWithIds, the root at 0
  private SingleLanguageBinding(c_2 bindingComponent, View root, Object[] bindings) {
    // The slot order matches the base parameter order: the icon, then the label.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty, so d() returns true until b() sets the flags to 0.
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

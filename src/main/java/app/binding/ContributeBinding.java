package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import c.k.c_2;

import com.google.android.material.textfield.TextInputEditText;
import com.normelin.live.damini.R;

public class ContributeBinding extends ImageBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The field initializer runs after the superclass constructor returns, and the constructor body
   * then overwrites it with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // These three ids take slots 1 to 3 after the root at 0, so the count passed to the
    // constructor below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contributeIvBack, 1);
    sViewsWithIds.put(R.id.fragHomeRegisterEtMobile, 2);
    sViewsWithIds.put(R.id.fragHomeRegisterEtName, 3);
  }

  public ContributeBinding(@NonNull c_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 4, sViewsWithIds));
  }

  // bindings holds the mapped views at the indexes of sViewsWithIds, the root at 0
  private ContributeBinding(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty, so d() reports pending changes until b() sets the flags back to 0.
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

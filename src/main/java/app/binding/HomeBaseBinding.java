/*
 * Abstract base for the home layout binding, holding a bottom navigation view and a toolbar
 * binder. Both are nullable because the subclass passes null when the matching view was not found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeBaseBinding extends ViewDataBinding {
  @Nullable
  public final BottomNavigationView bottomNav;

  @Nullable
  public final ToolbarBinder toolbar;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView homeBnv, FrameLayout homeFl, ToolbarBinder toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = homeBnv;
    this.toolbar = toolbar;
  }
}

/*
 * Abstract base for the permission layout binding. It keeps a button, a Material checkbox and a
 * text view, each passed in by the subclass and set once after the data binding base constructor
 * runs.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class PermissionBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView textView;

  public PermissionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, MaterialCheckBox checkBox, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.textView = textView;
  }
}

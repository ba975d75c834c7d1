/*
 * Abstract base for the contribute layout binding that keeps one typed reference, the icon
 * ImageView, set once after the data binding base class is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ContributeBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView icon;

  public ContributeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextInputEditText fragHomeRegisterEtMobile, TextInputEditText fragHomeRegisterEtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}

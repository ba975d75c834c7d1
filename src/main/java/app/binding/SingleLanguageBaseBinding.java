/*
 * Abstract base for a single language row binding, storing the row's icon ImageView and label
 * TextView. Each is set once, after the data binding base class is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLanguageBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public SingleLanguageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView singleLanguageIv, TextView singleLanguageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = singleLanguageIv;
    this.label = singleLanguageTv;
  }
}

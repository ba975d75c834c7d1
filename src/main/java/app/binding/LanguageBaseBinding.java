/*
 * Abstract base for the language screen binding, keeping typed references to a button and a
 * RecyclerView that the subclass finds and passes in. Both fields are set once, after the data
 * binding base class is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  public LanguageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView languageRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = languageRv;
  }
}

/*
 * Wraps an included toolbar layout by finding its end ImageView. bind() looks the view up by id
 * and throws a NullPointerException naming the resource when it is absent; otherwise it returns a
 * binder holding it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.normelin.live.damini.R;

public final class ToolbarBinder {
  @NonNull
  public final ImageView endButton;

  public ToolbarBinder(LinearLayout root, ImageView layoutTbBtnEnd) {
    this.endButton = layoutTbBtnEnd;
  }

  public static ToolbarBinder bind(View rootView) {
    ImageView layoutTbBtnEnd = (ImageView) rootView.findViewById(R.id.layoutTbBtnEnd);
    if (layoutTbBtnEnd == null) {
      String resId = rootView.getResources().getResourceName(R.id.layoutTbBtnEnd);
      throw new NullPointerException("Missing required view with ID: ".concat(resId));
    } else {
      return new ToolbarBinder((LinearLayout) rootView, layoutTbBtnEnd);
    }
  }
}

package app.binding;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

// holds the views of the main layout
public final class MainLayoutHolder {

    @NonNull
    public final RelativeLayout root;  // parent layout
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton forwardButton;
    @NonNull
    public final ImageButton refreshButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Stores the root, title, back, forward and refresh buttons, toolbar and web view in final
     * fields, each set once here. The NonNull annotations are not enforced at runtime, so nulls
     * passed in are kept.
     */
    public MainLayoutHolder(final @NonNull RelativeLayout root,
                            @NonNull TableLayout table,
                            final @NonNull TextView title,
                            final @NonNull ImageButton backButton,
                            final @NonNull ImageButton forwardButton,
                            @NonNull ImageButton refreshButton,
                            @NonNull RelativeLayout toolbar,
                            @NonNull WebView webView,
    @NonNull FragmentContainerView activityContainer) {
        super();
        this.root = root;

        this.title = title;

        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.refreshButton = refreshButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}

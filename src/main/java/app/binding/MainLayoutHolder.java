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
    public final ImageButton refreshButton;
    @NonNull
    public final ImageButton zoomInButton;
    @NonNull
    public final ImageButton zoomOutButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Stores the root, title, refresh, zoomIn and zoomOut buttons, toolbar and web view in final
     * fields, each set once here. The NonNull annotations are not enforced at runtime, so nulls
     * passed in are kept.
     */
    public MainLayoutHolder(final @NonNull RelativeLayout root,
                            @NonNull TableLayout table,
                            final @NonNull TextView title,
                            final @NonNull ImageButton refreshButton,
                            final @NonNull ImageButton zoomInButton,
                            @NonNull ImageButton zoomOutButton,
                            @NonNull RelativeLayout toolbar,
                            @NonNull WebView webView,
    @NonNull FragmentContainerView activityContainer) {
        super();
        this.root = root;

        this.title = title;

        this.refreshButton = refreshButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}

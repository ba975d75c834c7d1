package app.home.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.WebBaseBinding;
import app.session.AppState;

import com.normelin.live.damini.R;
import com.normelin.live.damini.model.HardcodeLinks;
import com.normelin.live.damini.model.HomeNewResp;
import com.normelin.live.damini.screens.home.HomeActivity;

/**
 * Shows one of three pages in a WebView, chosen by htmlFileName, which the arguments keep when the
 * system recreates the fragment. The no-argument constructor alone leaves it as "about".
 */
public final class WebFragment extends Fragment {
	public WebBaseBinding binding;
	public String htmlFileName = "about";

	public WebFragment() {}
	public WebFragment(String htmlFileName) {
		this.htmlFileName = htmlFileName;
		Bundle arguments = new Bundle();
		arguments.putString("htmlFileName", htmlFileName);
		setArguments(arguments);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_home_web, container, false);
		return binding.getRoot();
	}
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (getArguments() != null) htmlFileName = getArguments().getString("htmlFileName", htmlFileName);
		binding.webView.getSettings().setJavaScriptEnabled(true);
		String url;
		if ("india".equals(htmlFileName)) {
			String india = null;
			HomeNewResp homeResp = AppState.homeResp;
			if (homeResp != null) {
				HardcodeLinks hardcodeLinks = homeResp.getHardcodeLinks();
				if (hardcodeLinks != null) india = hardcodeLinks.getIndia();
			}
			// With no link yet (no answer, or none in it) the page stays blank.
			url = india != null ? india : "about:blank";
		} else if ("about".equals(htmlFileName)) {
			// The asset name carries the session language, so "en" loads about_en.html.
			url = "file:///android_asset/about_" + HomeActivity.getSessionHome().getLanguage() + ".html";
		} else {
			// Any name other than "india" or "about" shows the instruction page.
			url = "file:///android_asset/instruction_" + HomeActivity.getSessionHome().getLanguage() + ".html";
		}
		binding.webView.loadUrl(url);
	}
}

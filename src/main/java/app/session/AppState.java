/*
 * Static fields shared across the app; WebFragment reads homeResp for links.
 */
package app.session;

import com.normelin.live.damini.model.HomeNewResp;

public final class AppState {
	public static int loadedCount;
	public static int totalCount;
	public static HomeNewResp homeResp;
}

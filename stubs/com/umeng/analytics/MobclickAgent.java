// Stand-in for the Umeng analytics SDK, which no registry serves and whose servers can't be
// reached here. It has only the members that the app calls, and it records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onError(Context context) {
	}

	public static void updateOnlineConfig(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

}

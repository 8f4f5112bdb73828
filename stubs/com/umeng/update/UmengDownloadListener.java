// Stand-in for the Umeng update SDK's callback for the end of a download.
package com.umeng.update;

public interface UmengDownloadListener {

	void OnDownloadEnd(int result);

}

// Stand-in for the Umeng update SDK's answer to an update check; the app only hands it on.
package com.umeng.update;

public class UpdateResponse {
}

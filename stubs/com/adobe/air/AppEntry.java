// Stand-in for the Adobe AIR runtime's entry activity, the app's launch activity. The runtime
// itself (showing the content, running ActionScript) is not rebuilt.
package com.adobe.air;

import android.app.Activity;

public class AppEntry extends Activity {
}

// Stand-in for the maker's ad library (ad.my.network, not served here): the exit-ad screen; it shows nothing and finishes.
package ad.my.network;

import android.app.Activity;
import android.os.Bundle;

/**
 * Nothing is displayed here; the SDK's AdListener also has callbacks such as onAdLoaded.
 */
public class Ads extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

/*
 * Tests the start screen: its two button labels, the interstitial that shows once the main looper
 * runs, and the dialog text that the check button produces. The network type behind each answer is
 * set through Robolectric's TelephonyManager shadow.
 */
package syrerio.volte.avk.syrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    private final Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

    @Test
    public void startScreenShowsBothButtonsAndItsInterstitial() {
        assertEquals("Check VoLTE", ((Button) activity.findViewById(R.id.btncheck)).getText().toString());
        assertEquals("Device List", ((Button) activity.findViewById(R.id.btnlist)).getText().toString());
        // The interstitial's load finishes in a task posted to the main looper, so the log entry
        // exists only after idling it.
        shadowOf(Looper.getMainLooper()).idle();
        // The message embeds the ad unit id from R.string.full_screen_id, confirming that show()
        // ran with that id.
        assertEquals("Interstitial " + activity.getString(R.string.full_screen_id) + " shown",
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    @Test
    public void checkAnswersFromTheNetworkType() {
        // Order matters: the NR check below relies on the answer this LTE click leaves, since all
        // three run on one activity.
        assertEquals("Your device Support VoLTE", checkOn(TelephonyManager.NETWORK_TYPE_LTE));
        // A type the switch does not list keeps the previous answer.
        assertEquals("Your device Support VoLTE", checkOn(TelephonyManager.NETWORK_TYPE_NR));
        assertEquals("Sorry your device not Support VoLTE", checkOn(TelephonyManager.NETWORK_TYPE_EDGE));
    }

    /**
     * Sets the shadowed network type, clicks the check button and returns the content_text of the
     * newest dialog, the one this click opened.
     */
    private String checkOn(int networkType) {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkType(networkType);
        // performClick returns true only when a click listener is attached, so this also asserts
        // that the button is wired.
        assertTrue(activity.findViewById(R.id.btncheck).performClick());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text)).getText().toString();
    }
}

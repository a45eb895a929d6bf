/*
 * Main screen: one button reads the phone's current data network type and reports in a dialog
 * whether it counts as VoLTE support, the other opens ListActivity. The check stores its verdict
 * in supportFlag, which becomes 1 only on a tap while the network type is LTE. A native express ad
 * and a self-showing interstitial load when the screen is created, and an LTE result starts one
 * more interstitial.
 */
package syrerio.volte.avk.syrerio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Main2Activity extends AppCompatActivity {
    Button b1,b2;
    /**
     * Starts at 0 and is never reset between taps; the switch assigns it only for the network
     * types it lists.
     */
    int supportFlag =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        NativeExpressAdView adView = (NativeExpressAdView)findViewById (R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        setAdMobInterstitial();
        b1 =(Button)findViewById(R.id.btncheck);
        b2 =(Button)findViewById(R.id.btnlist);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TelephonyManager teleMan = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                // This is the type of the current data connection, so the verdict depends on the
                // network in use at the moment of the tap.
                int networkType = teleMan.getNetworkType();
                // LTE sets the flag; every other listed network type clears it
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        supportFlag = 1;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        supportFlag = 0;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        supportFlag = 0;
                        break;
                }
                // A type not named in the switch has no case and there is no default, so the flag
                // keeps its earlier value: 0 on a first tap, but still 1 if an earlier tap saw
                // LTE.
                if (supportFlag == 0) {
                    new SweetAlertDialog(Main2Activity.this)
                            .setTitleText("Message")
                            .setContentText("Sorry your device not Support VoLTE")

                            .show();

                } else {

                    // Creates and loads a fresh interstitial, which shows itself once loaded,
                    // alongside the success dialog.
                    setAdMobInterstitial();
                    new SweetAlertDialog(Main2Activity.this)
                            .setTitleText("Message")
                            .setContentText("Your device Support VoLTE")

                            .show();

                }
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the searchable device list; this activity stays underneath it on the back
                // stack.
                Intent intent = new Intent(Main2Activity.this,ListActivity.class);
                startActivity(intent);
            }
        });
    }
    private InterstitialAd interstitial;
    /**
     * Each call replaces interstitial with a newly requested ad that shows itself from onAdLoaded,
     * the same steps as in ListActivity.
     */
    public void setAdMobInterstitial() {
        interstitial = new InterstitialAd(Main2Activity.this);
        interstitial.setAdUnitId(getResources().getString(R.string.full_screen_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial.show();
            }
        });
    }
}

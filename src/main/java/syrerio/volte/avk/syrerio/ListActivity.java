/*
 * Shows a scrollable list of device model names with a search box that narrows it as the user
 * types, plus a banner ad and a full-screen ad. onCreate fills mobile with the names, copies them
 * into buffer, and hands mobile itself to a CustomAdpter, so the adapter and the filter share one
 * list object. Each text change clears mobile, refills it from buffer with the case-insensitive
 * substring matches, and tells the adapter to redraw. buffer is written only once, in onCreate, so
 * it holds the full list every filter pass starts from.
 */
package syrerio.volte.avk.syrerio;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The activity owns both lists and the adapter; they are filled in onCreate and afterwards changed
 * only by the search listener, whose callbacks run on the main thread.
 */
public class ListActivity extends AppCompatActivity {
    ListView   listView;
    /**
     * The list currently shown and the adapter's backing list, so it is emptied and refilled in
     * place; assigning a new list here would leave the adapter drawing the old object.
     */
    ArrayList<String> mobile = new ArrayList<>();
    /**
     * Full copy of every name in insertion order; the filter reads from it, so deleting characters
     * from the search brings back entries that were removed from mobile.
     */
    ArrayList<String> buffer = new ArrayList<>();
    /**
     * Set to this activity in onCreate before the adapter is built and passed to the adapter's
     * constructor.
     */
    Context context;
    CustomAdpter customAdpter;
    EditText search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The banner in the layout starts loading as soon as the content view is set; the request
        // carries no targeting options.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Starts a full-screen ad that shows itself once it finishes loading, independent of the
        // list setup below.
        setAdMobInterstitial();
        context =ListActivity.this;
        // Names are shown in the order added; entries added twice, such as LS-5007, appear as two
        // separate rows and both match the same search.
        mobile.add("4G");
        mobile.add("XT1022");
        mobile.add("Lenovo K50a40");
        mobile.add("YU5010");
        mobile.add("YU4711");
        mobile.add("Lenovo K50-t5");
        mobile.add("LG-D852");
        mobile.add("SM-G531F");
        mobile.add("CP8676_I03");
        mobile.add("HTC Desire 630 dual sim");
        mobile.add("2014818");
        mobile.add("Lenovo PB1-770M");
        mobile.add("XT1528");
        mobile.add("SM-G920|");
        mobile.add("Aqua Ace ||");
        mobile.add("E2363");
        mobile.add("Panasonic ELUGA Switch");
        mobile.add("Micromax Q416");
        mobile.add("Lenovo A6020a46");
        mobile.add("Micromax Q400");
        mobile.add("LG-H324");
        mobile.add("GT-l9505");
        mobile.add("SM-E700H");
        mobile.add("LS-4004");
        mobile.add("MotoE2");
        mobile.add("Pixel V2");
        mobile.add("X5pro");
        mobile.add("Coolpad Y83-l00");
        mobile.add("Sm-A500G");
        mobile.add("Le X509");
        mobile.add("Lenovo P1a42");
        mobile.add("SM-A700FD");
        mobile.add("SM-G530H");
        mobile.add("LS-5010");
        mobile.add("DROID RAZR");
        mobile.add("ASUS_Z00UD");
        mobile.add("ELUGA_l2");
        mobile.add("HTC Desire 828 dual sim");
        mobile.add("HTC One XL");
        mobile.add("Micromax E481");
        mobile.add("Lenovo A7020a48");
        mobile.add("A71");
        mobile.add("M4");
        mobile.add("SM-J200G");
        mobile.add("YU5510A");
        mobile.add("HTC Desire 626GPLUS dual sim");
        mobile.add("Lenovo A7000-a");
        mobile.add("LS-5007");
        mobile.add("LS-5007");
        mobile.add("A0001");
        mobile.add("Micromax Q463");
        mobile.add("Cloud Jewel");
        mobile.add("A33f");
        mobile.add("X9");
        mobile.add("CP8676_l02");
        mobile.add("Mi 4i");
        mobile.add("Lenovo P1ma40");
        mobile.add("Micromax Q461");
        mobile.add("Moto G(4)");
        mobile.add("Celkon Q4GPlus");
        mobile.add("Celkon 4GTAB-7");
        mobile.add("Celkon 4GTAB-8");
        mobile.add("Celkon ACE");
        mobile.add("Celkon POP");
        mobile.add("Celkon Q4G");
        mobile.add("Gionee E8");
        mobile.add("Gionee F103(1GB)");
        mobile.add("Gionee F103(2GB)");
        mobile.add("Gionee F103(3GB)");
        mobile.add("Gionee M4");
        mobile.add("Gionee M5");
        mobile.add("Gionee M5 Lite");
        mobile.add("Gionee M5 Lite CDMA");
        mobile.add("Gionee M5 Plus");
        mobile.add("Gionee P5L");
        mobile.add("Gionee S Plus");
        mobile.add("Gionee S6");
        mobile.add("Gionee S6s");
        mobile.add("Gionee S7");
        mobile.add("Gionee V6L");
        mobile.add("HTC Desire 626");
        mobile.add("HTC Desire 628");
        mobile.add("HTC Desire 630");
        mobile.add("HTC Desire 728 Dual SIM");
        mobile.add("HTC Desire 820");
        mobile.add("HTC Desire 820Q");
        mobile.add("HTC Desire 820S Dual Sim");
        mobile.add("Desire 825");
        mobile.add("HTC Desire 826");
        mobile.add("HTC Desire 826 DS");
        mobile.add("HTC Desire 828 DS");
        mobile.add("HTC Desire 830");
        mobile.add("HTC Desire Eye");
        mobile.add("HTC 10");
        mobile.add("HTC 10 Life style");
        mobile.add("HTC One A9");
        mobile.add("HTC One E9 S dual sim");
        mobile.add("HTC One E9+ Dual Sim");
        mobile.add("HTC One M8");
        mobile.add("HTC One M8 Eye");
        mobile.add("HTC One M9 Plus");
        mobile.add("HTC One M9e");
        mobile.add("HTC One ME Dual Sim");
        mobile.add("HTC One X9");
        mobile.add("Huawei Holly 2 Plus");
        mobile.add("Huawei Honor 4C");
        mobile.add("Huawei Honor 4X");
        mobile.add("Huawei honor 5C");
        mobile.add("Huawei honor 5X");
        mobile.add("Huawei Honor 6");
        mobile.add("Huawei honor Bee 4G");
        mobile.add("Huawei honor 6 Plus");
        mobile.add("Huawei honor 7");
        mobile.add("Huawei Nexus 6P");
        mobile.add("Huawei P9");
        mobile.add("Itel SelfiePro it1511");
        mobile.add("Intex Aqua 4G");
        mobile.add("Intex Aqua 4G Star");
        mobile.add("Intex Aqua 4G Strong");
        mobile.add("Intex Aqua 4G Plus");
        mobile.add("Intex Aqua 4G Strong");
        mobile.add("Intex Aqua 4G Star");
        mobile.add("Intex Aqua Ace");
        mobile.add("Intex Aqua Ace 2");
        mobile.add("Intex Aqua Ace Mini");
        mobile.add("Intex Aqua Craze");
        mobile.add("Intex Aqua Eco 4G");
        mobile.add("Intex Aqua GenX");
        mobile.add("Intex Aqua Music");
        mobile.add("Intex Aqua Power 4G");
        mobile.add("Intex Aqua Raze");
        mobile.add("Intex Aqua S7");
        mobile.add("Intex Aqua Secure");
        mobile.add("Intex Aqua Shine 4G");
        mobile.add("Intex Aqua Strong 5.1");
        mobile.add("Intex Aqua Super");
        mobile.add("Intex Aqua Trend");
        mobile.add("Intex Aqua Turbo 4G");
        mobile.add("Intex Aqua View");
        mobile.add("Intex Aqua View");
        mobile.add("Intex Cloud 4G Smart");
        mobile.add("Intex Cloud 4G Star");
        mobile.add("Intex Cloud Crystal 2.5D");
        mobile.add("Intex Cloud Fame 4G");
        mobile.add("Intex Cloud Flash");
        mobile.add("Intex Cloud Glory 4G/a>");
        mobile.add("LG K7 LTE");
        mobile.add("LG Stylus 2");
        mobile.add("LG K535D (LG Stylus 2 Plus)");
        mobile.add("LGH630D (LG G4 Stylus 4G)");
        mobile.add("LGH 442 (LGC70 LG Spirit LTE)");
        mobile.add("LG K500I ( LG X Screen)");
        mobile.add("LG G5");
        mobile.add("LG K520DY");
        mobile.add("Karbonn Aura 1");
        mobile.add("Karbonn Aura Power");
        mobile.add("Karbonn Quattro L55 HD");
        mobile.add("Karbonn Quattro L52 VR");
        mobile.add("Karbonn Quattro L51 HD");
        mobile.add("Karbonn Quattro L50 HD");
        mobile.add("Karbonn Quattro L45 IPS");
        mobile.add("LeEco Le 1s");
        mobile.add("LeEco Le 1s Eco");
        mobile.add("Lenovo A6600");
        mobile.add("Lenovo A7700");
        mobile.add("Lenovo A2010");
        mobile.add("Lenovo A2020");
        mobile.add("Lenovo Vibe K4 Note");
        mobile.add("Lenovo A6000");
        mobile.add("Lenovo A7000");
        mobile.add("Lenovo A7000 Turbo");
        mobile.add("Lenovo K3 Note");
        mobile.add("Lenovo Vibe K5 Note");
        mobile.add("Lenovo Vibe K5 Plus");
        mobile.add("Lenovo Vibe P1");
        mobile.add("Lenovo Vibe P1m");
        mobile.add("Lenovo Vibe S1");
        mobile.add("Lenovo Vibe Shot");
        mobile.add("Lenovo Vibe X3");
        mobile.add("Lenovo ZUK Z1");
        mobile.add("LAVA A71");
        mobile.add("Lava A72");
        mobile.add("Lava A76");
        mobile.add("Lava A76 Plus");
        mobile.add("Lava A88");
        mobile.add("Lava A89");
        mobile.add("Lava A97");
        mobile.add("Lava Ivory S 4g");
        mobile.add("Lava V5 M");
        mobile.add("Lava Pixel V");
        mobile.add("Lava V2s");
        mobile.add("Lava X10");
        mobile.add("Lava X11");
        mobile.add("Lava X12");
        mobile.add("Lava X17");
        mobile.add("Lava X28");
        mobile.add("Lava X38");
        mobile.add("Lava X41");
        mobile.add("Lava X41 Plus");
        mobile.add("Motorola Moto G4");
        mobile.add("Motorola Moto G4 Play");
        mobile.add("Motorola Moto G4 Plus");
        mobile.add("Motorola Moto X Force");
        mobile.add("Motorola Moto X Play");
        mobile.add("Motorola Moto X Style");
        mobile.add("Micromax Bolt Selfie");
        mobile.add("Micromax Canvas 5");
        mobile.add("Micromax Canvas 5 Lite");
        mobile.add("Micromax Canvas 5 Lite Special Edition");
        mobile.add("Micromax Canvas 6");
        mobile.add("Micromax Canvas 6 Pro");
        mobile.add("Micromax Canvas Amaze 4G");
        mobile.add("Micromax Canvas Blaze 4G");
        mobile.add("Micromax Canvas Blaze 4G Plus");
        mobile.add("Micromax Canvas Evok");
        mobile.add("Micromax Canvas Fire 4G");
        mobile.add("Micromax Canvas Fire 4G plus");
        mobile.add("Micromax Canvas Fire 6");
        mobile.add("Micromax Canvas Juice 4G");
        mobile.add("Micromax Canvas Knight 2");
        mobile.add("Micromax Canvas Mega 2");
        mobile.add("Micromax Canvas Mega 4G");
        mobile.add("Micromax Canvas Nitro 4G");
        mobile.add("Micromax Canvas Pace 4G");
        mobile.add("Micromax Canvas Play 4G");
        mobile.add("Micromax Canvas Pulse 4G");
        mobile.add("Micromax Canvas Sliver 5");
        mobile.add("Samsung Galaxy A3");
        mobile.add("Samsung Galaxy A5");
        mobile.add("Samsung Galaxy A5 2016");
        mobile.add("Samsung Galaxy A5 Duos");
        mobile.add("Samsung Galaxy A7");
        mobile.add("Samsung Galaxy A7 2016");
        mobile.add("Samsung Galaxy A8");
        mobile.add("Samsung Galaxy Alpha");
        mobile.add("Samsung Galaxy Core Prime");
        mobile.add("Samsung Galaxy Grand Max");
        mobile.add("Samsung Galaxy J Max");
        mobile.add("Samsung Galaxy J1 Ace");
        mobile.add("Samsung Galaxy J2");
        mobile.add("Samsung Galaxy J2 2016");
        mobile.add("Samsung Galaxy J2 Pro");
        mobile.add("Samsung Galaxy J3");
        mobile.add("Samsung Galaxy J5");
        mobile.add("Samsung Galaxy J5 2016");
        mobile.add("Samsung Galaxy J7");
        mobile.add("Samsung Galaxy J7");
        mobile.add("Samsung Galaxy K Zoom");
        mobile.add("Samsung Galaxy S4 4G");
        mobile.add("Samsung Galaxy S5 Neo");
        mobile.add("Samsung Galaxy S6");
        mobile.add("Samsung Galaxy S6 EDGE");
        mobile.add("Samsung Galaxy S6 EDGE Plus");
        mobile.add("Samsung Galaxy S7");
        mobile.add("Samsung Note 3");
        mobile.add("Samsung Note 4");
        mobile.add("Samsung Note 5");
        mobile.add("Sony Xperia XA");
        mobile.add("Sony Xperia XA Ultra");
        mobile.add("Sony Xperia X (F5122)");
        mobile.add("Sony Xperia Z5 Dual (E6883)");
        mobile.add("Sony Xperia Z5 Premium Dual");
        mobile.add("Oneplus One");
        mobile.add("Oneplus 2");
        mobile.add("Oneplus 3");
        mobile.add("Oneplus X");
        mobile.add("OPPO F1");
        mobile.add("OPPO A37");
        mobile.add("OPPO F1 Plus");
        mobile.add("OPPO A37");
        mobile.add("OPPO Neo 7");
        mobile.add("OPPO R7k");
        mobile.add("Panasonic ELUGA A2");
        mobile.add("Panasonic ELUGA Arc");
        mobile.add("Panasonic ELUGA L");
        mobile.add("Panasonic ELUGA I2 (1GB )");
        mobile.add("Panasonic ELUGA Arc 2");
        mobile.add("Panasonic ELUGA L2");
        mobile.add("Panasonic ELUGA I2 2GB");
        mobile.add("Vivo V3");
        mobile.add("Vivo V3Max");
        mobile.add("Vivo Y51L");
        mobile.add("Vivo Y21L");
        mobile.add("Xolo Black-1X M");
        mobile.add("Xolo era 1X");
        mobile.add("Xolo era 2X");
        mobile.add("Xolo era 4G");
        mobile.add("Xolo era 4G");
        mobile.add("Xolo era X");
        mobile.add("Xiaomi Redmi 2 Prime");
        mobile.add("Xiaomi Mi4i");
        mobile.add("Xiaomi Redmi Note 4G");
        mobile.add("Xiaomi Redmi Note 3");
        mobile.add("Xiaomi Mi5");
        mobile.add("Xiaomi Redmi Note 4G Prime");
        mobile.add("Xiaomi Mi Max");
        mobile.add("Xiaomi Redmi 3s");
        mobile.add("Xiaomi Redmi 3s Prime");
        mobile.add("Xolo Black-1X M");
        // Must run after the last add and before any text change: the filter rebuilds mobile only
        // from buffer, so an empty buffer would leave the list empty after the first keystroke.
        buffer.addAll(mobile);
        listView =(ListView)findViewById(R.id.listView);
        // mobile is passed by reference, so the later clear and add calls on it change what the
        // adapter shows once it is notified.
        customAdpter =new CustomAdpter(context,R.layout.listdata,mobile);
        listView.setAdapter(customAdpter);
        search =(EditText)findViewById(R.id.search);
        // Filtering happens in onTextChanged, when the field already holds the new text; the other
        // two callbacks do nothing.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // The else branch restores the full list; the if branch gives the same result for
                // an empty query, since indexOf of an empty string returns 0 for every name.
                if (s != null) {
                    // rebuild the shown list from the full list, keeping case-insensitive matches
                    String searchString = search.getText()
                            .toString().toLowerCase();
                    String title;
                    // Cleared before the loop so each keystroke filters the whole of buffer, not
                    // the previous result; typing "ga" and then deleting the "a" matches all names
                    // against "g" again.
                    mobile.clear();
                    for (int i = 0; i < buffer.size(); i++) {
                        title = buffer.get(i);
                        // A failure on one name is printed and only that name is skipped; the loop
                        // goes on with the rest.
                        try {
                            // Substring match anywhere in the name: for the query "gal", "samsung
                            // galaxy a3" gives indexOf 8 and is kept, while "lenovo a6000" gives
                            // -1 and is dropped. Both sides are lowercased with the default
                            // locale.
                            if (title.toLowerCase()
                                    .indexOf(searchString) != -1) {
                                mobile.add(buffer.get(i));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Changing the list directly does not notify the adapter; this call makes the
                    // ListView re-read its count and rows from the new contents.
                    customAdpter.notifyDataSetChanged();
                } else {
                    // Same effect as an empty query: mobile becomes a full copy of buffer again.
                    mobile.clear();
                    mobile.addAll(buffer);
                    customAdpter.notifyDataSetChanged();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }
    /**
     * Builds a new InterstitialAd on each call and stores it in interstitial, requests an ad for
     * the unit ID held in the full_screen_id string resource, and shows it from onAdLoaded, so it
     * appears as soon as loading completes.
     */
    public void setAdMobInterstitial() {
        interstitial = new InterstitialAd(ListActivity.this);
        interstitial.setAdUnitId(getResources().getString(R.string.full_screen_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The listener is attached after loadAd is called; onAdLoaded reads the field, so it shows
        // whichever ad the field holds at that moment.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial.show();
            }
        });
    }


    /**
     * Replaced on each setAdMobInterstitial call; the listener reaches the ad only through this
     * field.
     */
    private InterstitialAd interstitial;
    /**
     * Renders each string into the listdata layout. deviceNames is the same list object as mobile,
     * so positions always index the current filtered contents.
     */
    private class CustomAdpter extends ArrayAdapter<String>
    {
        Context context;
        ArrayList<String> deviceNames;
        /**
         * resource is forwarded to ArrayAdapter, but getView inflates R.layout.listdata directly,
         * so the row layout is fixed there whatever is passed here.
         */
        public CustomAdpter(Context context, int resource, ArrayList<String> deviceNames) {
            super(context, resource, deviceNames);
            this.context = context;
            this.deviceNames = deviceNames;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated for every position and convertView is not used, so each
            // call builds a fresh view from the listdata layout.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.listdata, null);
            TextView tvdetail_title = v.findViewById(R.id.data);
            // position indexes the current filtered contents of mobile; after notifyDataSetChanged
            // the ListView asks only for positions below the new size.
            tvdetail_title.setText(deviceNames.get(position));
            return v;
        }
    }
}

/*
 * Checks the device-name list screen by reaching it the way a user does. Each test instance builds
 * the start screen, clicks its list button, takes the intent that the click started and builds the
 * list activity from it. The tests then read the ListView's adapter, first for the full count and
 * the first row, then after typing into the search box, where shown() collects the adapter's
 * current items for comparison.
 */
package syrerio.volte.avk.syrerio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    /**
     * Size of the full, unfiltered list, which both tests compare against, so it must change
     * whenever the list data does.
     */
    private static final int ALL_NAMES = 299;

    /**
     * JUnit creates a new instance per test, so every test gets a freshly launched list screen,
     * and listView relies on activity being initialised first, in declaration order.
     */
    private final ListActivity activity = openListFromStartScreen();
    private final ListView listView = (ListView) activity.findViewById(R.id.listView);

    private static ListActivity openListFromStartScreen() {
        Main2Activity start = Robolectric.buildActivity(Main2Activity.class).setup().get();
        start.findViewById(R.id.btnlist).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        // Fails early if the list button starts some other activity, so a wrong screen never
        // reaches the assertions.
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    @Test
    public void listShowsEveryDeviceName() {
        assertEquals(ALL_NAMES, listView.getAdapter().getCount());
        // Inflates row 0 through getView with no recycled view and reads its R.id.data text,
        // checking the rendered row and not just the item.
        TextView firstRow = (TextView) listView.getAdapter().getView(0, null, listView).findViewById(R.id.data);
        assertEquals("4G", firstRow.getText().toString());
    }

    @Test
    public void searchNarrowsCaseInsensitivelyAndEmptyingBringsAllBack() {
        EditText search = (EditText) activity.findViewById(R.id.search);
        search.setText("XOLO ERA 4");
        // An upper-case query still matches the mixed-case name, and the two identical entries
        // show that duplicates in the data are kept.
        assertEquals(Arrays.asList("Xolo era 4G", "Xolo era 4G"), shown());
        search.setText("xolo era");
        // A shorter lower-case query widens the match from two entries to five.
        assertEquals(Arrays.asList("Xolo era 1X", "Xolo era 2X", "Xolo era 4G", "Xolo era 4G", "Xolo era X"), shown());
        search.setText("");
        assertEquals(ALL_NAMES, listView.getAdapter().getCount());
    }

    private List<String> shown() {
        String[] names = new String[listView.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            // The cast assumes the adapter's items are plain strings.
            names[i] = (String) listView.getAdapter().getItem(i);
        }
        return Arrays.asList(names);
    }
}

/*
 * Exercises ClassViewTracker on a resumed Robolectric activity whose content is a FrameLayout that
 * starts with one ImageView. Settings arrive as JSON under the key names set in setUp, and the
 * tracker hands each chosen view to the listener's onViewStop after the main looper runs. The
 * tests check that a view is reported once, that views added later are reported on the next
 * layout, that nothing is reported after flush, and how ids, a ViewFilter and the deferred flag
 * choose views.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewTrackerTest {
    private Activity activity;
    private FrameLayout frame;
    /**
     * Views reported to the listener, in the order they were reported.
     */
    private final List<View> told = new ArrayList<>();
    private final ViewAdapter<View, Activity> listener = new ViewAdapter<View, Activity>() {
        @Override
        public void onViewStop(JSONObject arguments, View view, Activity activity) {
            told.add(view);
            // The activity passed along must be the one created and resumed in setUp.
            assertSame(ViewTrackerTest.this.activity, activity);
        }
    };

    /**
     * The key names must be set before any tracker is built: the JSON in the tests uses c for the
     * class name, i for the id list and d for the deferred flag.
     */
    @Before
    public void setUp() {
        // The real keys are hidden; these placeholders only let the test hand settings in.
        ClassViewTracker.Settings.KEY_CLASS = "c";
        ClassViewTracker.Settings.KEY_IGNORED = "i";
        ClassViewTracker.Settings.KEY_TAGS = "t";
        ClassViewTracker.Settings.KEY_EXCLUDED = "e";
        ClassViewTracker.Settings.KEY_DEFERRED = "d";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        frame.addView(new ImageView(activity));
        activity.setContentView(frame);
        // Marks the activity as resumed with ActivityTracker, which is the activity the listener
        // later expects to receive.
        ActivityTracker.getInstance().onActivityResumed(activity);
    }

    private TextView addText(int id) {
        TextView text = new TextView(activity);
        text.setId(id);
        frame.addView(text);
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    @Test
    public void viewsOfTheClassAreToldOnceAndNewOnesOnTheNextLayout() throws Exception {
        TextView first = addText(1);
        // With a null filter, the class name alone decides, so the ImageView is never reported.
        ClassViewTracker tracker = new ClassViewTracker(new JSONObject().put("c", TextView.class.getName()), null);

        tracker.addView(listener);
        // The first report arrives only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told.size());
        assertSame(first, told.get(0));

        TextView second = addText(2);
        assertEquals(2, told.size());
        assertSame(second, told.get(1));

        // After flush, the TextView added with id 3 is not reported, so told stays at two.
        tracker.flush();
        addText(3);
        assertEquals(2, told.size());
    }

    @Test
    public void idsConditionAndDeferredSettingsChooseTheViews() throws Exception {
        TextView kept = addText(5);
        TextView waiting = addText(6);
        addText(7);
        final List<View> accepted = new ArrayList<>();
        accepted.add(kept);
        // Ids 5 and 6 are listed and d is true. At first the filter accepts only kept, so only
        // kept is reported. The view with id 7 is never reported.
        JSONObject data = new JSONObject().put("c", TextView.class.getName()).put("i", new JSONArray().put(5).put(6)).put("d", true);
        ClassViewTracker tracker = new ClassViewTracker(data, new ViewFilter() {
            @Override
            public boolean matches(View v) {
                return accepted.contains(v);
            }
        });

        tracker.addView(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told.size());
        assertSame(kept, told.get(0));

        accepted.add(waiting);
        // A new layout pass, once the filter accepts waiting, makes the tracker report it; with d
        // set, a view the filter rejected earlier is looked at again.
        frame.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, told.size());
        assertSame(waiting, told.get(1));
    }
}

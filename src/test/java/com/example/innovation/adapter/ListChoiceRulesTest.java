package com.example.innovation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.example.innovation.bean.GoodsBean;
import com.example.innovation.bean.SampleBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The rules the list adapters apply themselves: the letter index and the chosen map of the
 * letter-indexed pickers, which samples can be chosen for destruction, and how long an order has
 * waited.
 */
@RunWith(RobolectricTestRunner.class)
public class ListChoiceRulesTest {
    /**
     * The parent only serves as the ViewGroup passed to onCreateViewHolder.
     */
    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    private static GoodsBean goods(String id, String name, String letter) {
        GoodsBean bean = new GoodsBean();
        bean.setGoodId(id);
        bean.setGoodName(name);
        bean.setInitialLetter(letter);
        return bean;
    }

    /**
     * Each tap binds a fresh holder to the row and clicks it, so the result rests on the chosen
     * map, not on state kept in a reused holder.
     */
    private static void tap(androidx.recyclerview.widget.RecyclerView.Adapter<RecordHolder> adapter, FrameLayout parent, int position) {
        RecordHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void letterIndexFindsEachLettersFirstRowAndTapsToggleTheChosenMapUpToTheLimit() {
        List<GoodsBean> list = Arrays.asList(goods("1", "Apple", "A"), goods("2", "Avocado", "A"),
                goods("3", "Bean", "B"), goods("4", "7-Up", "#"));
        Map<String, String> chosen = new HashMap<>();
        ChoseMeunAdapter adapter = new ChoseMeunAdapter(activity, list, chosen);

        // A letter maps to its first row only: Avocado at row 1 never answers for 'A'. A letter no
        // row has gives -1.
        assertEquals(0, adapter.getPositionForSection('A'));
        assertEquals(2, adapter.getPositionForSection('B'));
        assertEquals(3, adapter.getPositionForSection('#'));
        assertEquals(-1, adapter.getPositionForSection('C'));

        // With the limit at 2, rows 0 and 2 fill it, and the map holds id to name: "1" to Apple,
        // "3" to Bean.
        adapter.setMaxNumber(2);
        tap(adapter, parent, 0);
        tap(adapter, parent, 2);
        assertEquals("Bean", chosen.get("3"));
        // A third choice is refused at the limit; taking one out makes room again.
        tap(adapter, parent, 3);
        assertFalse(chosen.containsKey("4"));
        // A second tap on a chosen row takes it out, which frees the slot row 3 then takes.
        tap(adapter, parent, 0);
        tap(adapter, parent, 3);
        assertEquals(new HashMap<String, String>() {{
            put("3", "Bean");
            put("4", "7-Up");
        }}, chosen);
    }

    private static SampleBean sample(String id, int eliminate) {
        SampleBean bean = new SampleBean();
        bean.setId(id);
        bean.setEliminate(eliminate);
        return bean;
    }

    @Test
    public void onlySamplesNotYetDestroyedCanBeChosenAndOnlyInEditMode() {
        List<SampleBean> list = Arrays.asList(sample("kept", 0), sample("destroyed", 1));
        List<String> chosen = new ArrayList<>();
        SampleListAdapter adapter = new SampleListAdapter(activity, list, chosen);
        // Edit mode is read at bind time, so it is set before the first bind.
        adapter.setEditStaue(true);

        RecordHolder kept = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(kept, 0);
        assertEquals(View.VISIBLE, kept.cbRecord.getVisibility());
        kept.itemView.performClick();
        assertEquals(Arrays.asList("kept"), chosen);
        assertTrue(kept.cbRecord.isChecked());

        RecordHolder destroyed = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(destroyed, 1);
        // eliminate 1 marks a destroyed sample: no box, and a click changes nothing.
        assertEquals(View.GONE, destroyed.cbRecord.getVisibility());
        destroyed.itemView.performClick();
        assertEquals(Arrays.asList("kept"), chosen);

        kept.itemView.performClick();
        assertTrue(chosen.isEmpty());
        assertFalse(kept.cbRecord.isChecked());

        // Leaving edit mode shows only after the row is bound again.
        adapter.setEditStaue(false);
        adapter.onBindViewHolder(kept, 0);
        assertEquals(View.GONE, kept.cbRecord.getVisibility());
    }

    @Test
    public void waitingTimeCountsMinutesAndSecondsSinceTheOrderWasPlaced() throws Exception {
        // The second argument of waitText stands for now in epoch milliseconds, so each case is an
        // offset from this parsed time.
        long placed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse("2024-03-01 12:00:00").getTime();
        // 125,000 ms is 2 minutes 5 seconds.
        assertEquals("已等待 2分5秒", WaitingOrderAdapter.waitText("2024-03-01 12:00:00", placed + 125_000));
        // Minutes are not carried into hours: 3,660,000 ms reads as 61 minutes.
        assertEquals("已等待 61分0秒", WaitingOrderAdapter.waitText("2024-03-01 12:00:00", placed + 3_660_000));
        // A time ahead of now, or one that does not parse, waits nothing.
        assertEquals("已等待 0分0秒", WaitingOrderAdapter.waitText("2024-03-01 12:00:00", placed - 5_000));
        assertEquals("已等待 0分0秒", WaitingOrderAdapter.waitText("12:00", placed));
        assertEquals("已等待 0分0秒", WaitingOrderAdapter.waitText(null, placed));
    }
}

package com.example.innovation.widgets.addresswheel_master.view.wheelview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.DecimalInputFilter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Which item a wheel picks, and the decimal answers the special checks accept.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelAndInputRulesTest {

    @Test
    public void wheelPicksTheRowNearestTheMiddleAndStaysWithinItsItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> items = new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E", "F"));
        MyWheelView wheel = new MyWheelView(activity);
        wheel.setVisibleItems(5);
        wheel.setViewAdapter(new BaseWheelAdapter<String>(activity, items) {
            @Override
            protected CharSequence getItemText(int index) {
                return getItemData(index);
            }
        });
        final List<String> changes = new ArrayList<>();
        wheel.addChangingListener((w, oldValue, newValue) -> changes.add(oldValue + ">" + newValue));
        // 50px rows.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 250);

        wheel.doScroll(130);
        assertEquals(3, wheel.getCurrentItem());
        wheel.doScroll(1000);
        assertEquals(5, wheel.getCurrentItem());
        wheel.doScroll(-24 - 100);
        assertEquals(3, wheel.getCurrentItem());
        wheel.setCurrentItem(9);
        assertEquals(3, wheel.getCurrentItem());
        wheel.setCurrentItem(1);
        assertEquals(Arrays.asList("0>3", "3>5", "5>3", "3>1"), changes);

        // A shorter list moves the wheel onto its last item.
        wheel.setCurrentItem(5);
        items.subList(2, items.size()).clear();
        wheel.setViewAdapter(new BaseWheelAdapter<String>(activity, items) {
            @Override
            protected CharSequence getItemText(int index) {
                return getItemData(index);
            }
        });
        assertEquals(1, wheel.getCurrentItem());
    }

    @Test
    public void wheelDraggedBetweenRowsSettlesOnlyOnceTheFingerIsLifted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyWheelView wheel = new MyWheelView(activity);
        wheel.setViewAdapter(new BaseWheelAdapter<String>(activity, Arrays.asList("A", "B", "C")) {
            @Override
            protected CharSequence getItemText(int index) {
                return getItemData(index);
            }
        });
        final List<String> scrolls = new ArrayList<>();
        wheel.addScrollingListener(new MyOnWheelScrollListener() {
            @Override
            public void onScrollingStarted(MyWheelView w) {
                scrolls.add("started");
            }

            @Override
            public void onScrollingFinished(MyWheelView w) {
                scrolls.add("finished");
            }
        });
        activity.setContentView(wheel);
        shadowOf(Looper.getMainLooper()).idle();
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 90, 0)); // a slow drag, the finger kept down
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            wheel.computeScroll();
        }
        assertEquals(Arrays.asList("started"), scrolls);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 90, 0));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            wheel.computeScroll();
        }
        assertEquals(Arrays.asList("started", "finished"), scrolls);
    }

    @Test
    public void decimalAnswersKeepThreeIntegerDigitsAndOneDecimal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText answer = new EditText(activity);
        answer.setFilters(new InputFilter[]{new DecimalInputFilter(3, 1)});

        answer.setText("123.4");
        assertEquals("123.4", answer.getText().toString());
        answer.append("5");
        assertEquals("123.4", answer.getText().toString());
        answer.getText().insert(0, "9");
        assertEquals("123.4", answer.getText().toString());
        answer.append(".");
        assertEquals("123.4", answer.getText().toString());
        // Deleting the point would leave "1234": the deletion is undone.
        answer.getText().delete(3, 4);
        assertEquals("123.4", answer.getText().toString());
        answer.setText(".5");
        assertEquals(".5", answer.getText().toString());
        answer.setText("1234");
        assertEquals("", answer.getText().toString());
    }
}

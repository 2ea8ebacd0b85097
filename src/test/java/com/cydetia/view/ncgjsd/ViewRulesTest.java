/*
 * Exercises the app's custom views inside a bare Activity whose content is a single FrameLayout.
 * place() adds a view and measures and lays it out at an exact size, so touch points and child
 * positions are known. slide() sends a down, a move and an up, then idles the main looper for one
 * second so animations and callbacks complete. Counters and lists record each callback so tests
 * can assert how often it fired.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.cydetia.view.ncgjsd.views.SlideButton;
import com.cydetia.view.ncgjsd.views.SlideCenterButton;
import com.cydetia.view.ncgjsd.views.VerificationCodeEditText;
import com.cydetia.view.ncgjsd.views.XNumberKeyboardView;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.cydetia.view.ncgjsd.views.divide.DividerDecoration;
import com.cydetia.view.ncgjsd.views.listenerimp.VerificationAction;
import com.ixnorio.app.ui.dialog.DingDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own views: code box, number keyboard, slide buttons, divider and empty list. */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {
    private Activity host;
    private FrameLayout root;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(host);
        host.setContentView(root);
    }

    /** Adds the view to the screen and lays it out at w x h pixels. */
    private <V extends View> V place(V view, int w, int h) {
        root.addView(view, new FrameLayout.LayoutParams(w, h));
        // EXACTLY specs followed by layout give the view its w x h at once, without waiting for a
        // layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        return view;
    }

    /** A finger put down at x, moved to x2 and lifted (the rest of the gesture only if the view took the down). */
    private static boolean slide(View view, float x, float x2) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // If the view does not take the down, the move and up are not sent and slide returns
        // false.
        if (!view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))) return false;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y, 0));
        // One idle second lets any animation after the release reach its end before the counter is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return true;
    }

    @Test
    public void dialogsShowWhicheverWayTheyAreMade() {
        // Both the style-based CommonDialog and the one from DingDialog's builder must reach
        // isShowing.
        CommonDialog themed = new CommonDialog(host, R.style.dialog_custom).setTitleText("t").showDialog();
        assertTrue(themed.isShowing());
        DingDialog.OnBtnClickListener none = new DingDialog.OnBtnClickListener() {
            @Override public void onOkClick() { }
            @Override public void onCancelClick() { }
        };
        DingDialog ding = new DingDialog.Companion.DingDialogBuilder(host).setTitle("t").setDesc("d")
                .setHideRefundWithMonth(false).setBtnClickListener(none).build();
        ding.show();
        assertTrue(ding.isShowing());
    }

    @Test
    public void codeBoxReportsTheCodeOnceWhenComplete() {
        VerificationCodeEditText box = place(new VerificationCodeEditText(host), 400, 80);
        final List<String> completed = new ArrayList<>();
        box.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override public void onVerCodeChanged(CharSequence s, int start, int before, int count) { }
            @Override public void onInputCompleted(CharSequence s) { completed.add(s.toString()); }
        });
        // split("") turns "12345" into five one-character strings; the box holds four figures, so
        // the fifth append is dropped.
        for (String digit : "12345".split("")) box.append(digit);
        assertEquals("the box holds four figures", "1234", box.getText().toString());
        // Deleting the last figure and typing 9 completes the code again, so onInputCompleted
        // fires a second time with 1239; the dropped fifth digit never fires it.
        box.getText().delete(3, 4);
        box.append("9");
        assertEquals(Arrays.asList("1234", "1239"), completed);
    }

    @Test
    public void numberKeyboardTypesIntoThePhoneField() {
        Activity screen = Robolectric.buildActivity(InputPhoneActivity.class).setup().get();
        XNumberKeyboardView keyboard = screen.findViewById(R.id.xNKVInputPhoneKey);
        // The empty key does nothing and 删除 removes one figure, so 1, 3, 8, delete, 9 gives 139;
        // four deletes on three figures then leave an empty field.
        for (String key : new String[]{"1", "3", "8", "", "删除", "9"}) key(keyboard, key).performClick();
        assertEquals("139", ((TextView) screen.findViewById(R.id.etPhoneFragment_phone)).getText().toString());
        for (int i = 0; i < 4; i++) key(keyboard, "删除").performClick();
        assertEquals("", ((TextView) screen.findViewById(R.id.etPhoneFragment_phone)).getText().toString());
    }

    /**
     * Looks through each row of the keyboard for a child whose text equals the label and fails the
     * test when none matches; every row child is cast to TextView.
     */
    private static View key(ViewGroup keyboard, String text) {
        for (int r = 0; r < keyboard.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
            for (int k = 0; k < row.getChildCount(); k++) {
                if (((TextView) row.getChildAt(k)).getText().toString().equals(text)) return row.getChildAt(k);
            }
        }
        throw new AssertionError("no key " + text);
    }

    @Test
    public void slideButtonFiresOnlyAtTheEndOfItsSlide() {
        // On a 600-wide button the thumb sits at the left end: a down at 300 is refused, a release
        // at 400 stops short, and a release at 590 completes the slide.
        SlideButton button = place(new SlideButton(host), 600, 100);
        final int[] fired = {0};
        button.setOnSlideCallback(() -> fired[0]++);
        assertFalse("a touch off the thumb does not start a slide", slide(button, 300, 590));
        slide(button, 50, 400);
        assertEquals("released short of the end", 0, fired[0]);
        slide(button, 50, 590);
        assertEquals(1, fired[0]);
        // Once finished, the button ignores touches until setState(UN_FINISH) resets it; after
        // that a full slide fires again.
        slide(button, 550, 0);
        assertEquals("a finished button ignores touches", 1, fired[0]);
        button.setState(SlideButton.SlideState.UN_FINISH);
        slide(button, 50, 590);
        assertEquals(2, fired[0]);
    }

    @Test
    public void centerSlideButtonFiresAtEitherEnd() {
        SlideCenterButton button = place(new SlideCenterButton(host), 600, 100);
        final int[] fired = {0};
        button.setOnSlideCallback(() -> fired[0]++);
        // The centre button's thumb starts at 300; moving to 400 reaches neither end, while 60 on
        // the left or 590 on the right fires.
        slide(button, 300, 400);
        assertEquals(0, fired[0]);
        slide(button, 300, 60);
        assertEquals(1, fired[0]);
        button.setState(SlideButton.SlideState.UN_FINISH);
        slide(button, 300, 590);
        assertEquals(2, fired[0]);
    }

    /**
     * Each row is a TextView 50 pixels high showing its string, which fixes item positions for the
     * divider test.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> adapter(final List<String> items) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }
            @Override public int getItemCount() { return items.size(); }
        };
    }

    @Test
    public void emptyListShowsItsEmptyViewUntilItemsArrive() {
        EmptyRecyclerView list = place(new EmptyRecyclerView(host), 300, 600);
        View empty = place(new View(host), 300, 100);
        List<String> history = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> historyAdapter = adapter(history);
        list.setAdapter(historyAdapter);
        list.setEmptyView(empty);
        // With an empty adapter the list is GONE and the empty view VISIBLE. An insert swaps them,
        // and clearing followed by notifyDataSetChanged swaps them back.
        assertTrue(empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
        history.add("湖滨站");
        historyAdapter.notifyItemInserted(0);
        assertTrue(empty.getVisibility() == View.GONE && list.getVisibility() == View.VISIBLE);
        history.clear();
        historyAdapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, empty.getVisibility());
        // After a new adapter is set, changes to the old one must not affect visibility, so the
        // empty view stays GONE.
        list.setAdapter(adapter(Arrays.asList("武林广场站")));
        assertEquals(View.GONE, empty.getVisibility());
        historyAdapter.notifyDataSetChanged();
        assertEquals("the adapter left behind no longer counts", View.GONE, empty.getVisibility());
    }

    @Test
    public void dividerLeavesRoomBelowEachItemAndPaintsItThere() {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Each item gets dp40 of left padding on its divider and a dp12 gap below it.
        list.addItemDecoration(new DividerDecoration.Builder(host)
                .setLeftPadding(R.dimen.dp40).setHeight(R.dimen.dp12).build());
        list.setAdapter(adapter(Arrays.asList("a", "b", "c")));
        place(list, 300, 600);
        int gap = host.getResources().getDimensionPixelSize(R.dimen.dp12);
        int pad = host.getResources().getDimensionPixelSize(R.dimen.dp40);
        // The first item starts at 0, and the second starts one gap below the first item's bottom.
        assertEquals("nothing above the first item", 0, list.getChildAt(0).getTop());
        assertEquals(list.getChildAt(0).getBottom() + gap, list.getChildAt(1).getTop());
        final List<String> rects = new ArrayList<>();
        // A Canvas subclass records each drawRect as "l,t,r,b" instead of painting. Three items
        // give three rectangles. The first runs from the left padding to the list's 300-pixel
        // right edge, and from y 50, the first item's bottom, to 50 + gap.
        list.getItemDecorationAt(0).onDraw(new Canvas() {
            @Override public void drawRect(float l, float t, float r, float b, Paint paint) {
                rects.add((int) l + "," + (int) t + "," + (int) r + "," + (int) b);
            }
        }, list, new RecyclerView.State());
        assertEquals(3, rects.size());
        assertEquals(pad + ",50,300," + (50 + gap), rects.get(0));
    }
}

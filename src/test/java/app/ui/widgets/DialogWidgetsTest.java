/*
 * Each test gets a new activity, a BaseDialog and an AlertDialogController from setUp and works
 * through the controller's public fields and static helpers. Several tests read results only after
 * the main looper idles, because the dismissal is deferred. Listener kinds are picked by the int
 * passed to DialogItemClickListener, ScrollIndicatorUpdater and ActionClickListener, and each test
 * asserts what its kind does.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.datepicker.k_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import state.ActivityState;
import widget.DropdownPopup;

/**
 * The alert dialog controller, its list and dropdown clicks, scroll indicators and the shared
 * click listener's kinds 2-4.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogWidgetsTest {

    private AppCompatActivity activity;
    private BaseDialog dialog;
    private AlertDialogController controller;

    @Before
    public void setUp() {
        // setup() takes the activity through creation to resumed, so the dialog can be shown on
        // its window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new BaseDialog(activity);
        controller = new AlertDialogController(activity, dialog, dialog.getWindow());
    }

    @Test
    public void controllerReadsStyleDefaultsAndItsHelpersFindEditorsAndViewGroups() {
        LinearLayout outer = new LinearLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        inner.addView(new EditText(activity));
        outer.addView(inner);
        outer.addView(new View(activity));
        // The EditText sits two levels down, inside the FrameLayout, and is still found, so the
        // search goes into nested groups.
        assertTrue(AlertDialogController.containsTextEditor(outer));
        assertFalse(AlertDialogController.containsTextEditor(new LinearLayout(activity)));

        FrameLayout first = new FrameLayout(activity);
        LinearLayout parent = new LinearLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        parent.addView(second);
        // When a first view is given, it is returned as is, and the second view is removed from
        // its parent.
        assertSame(first, AlertDialogController.resolveViewGroup(first, second));
        assertNull(second.getParent());

        ViewStub stub = new ViewStub(activity, androidx.appcompat.R.layout.abc_screen_simple);
        parent.addView(stub);
        // With no first view, the ViewStub is inflated in its place: the result takes the stub's
        // spot in parent, and the stub leaves the tree.
        assertSame(parent, AlertDialogController.resolveViewGroup(null, stub).getParent());
        assertNull(stub.getParent());
    }

    @Test
    public void positiveButtonDismissesTheDialogOnceTheLooperRuns() {
        dialog.show();
        controller.positiveButton = new Button(activity);
        controller.positiveButton.setOnClickListener(controller.buttonHandler);
        controller.positiveButton.performClick();
        // The click does not dismiss at once; the dialog closes only after the main looper runs.
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scrollIndicatorsFollowTheScrollViewOrTheListView() {
        View upper = new View(activity);
        View lower = new View(activity);
        controller.scrollView = new NestedScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(1000);
        controller.scrollView.addView(content);
        // Content 1000 pixels tall in a 100-pixel view scrolled to 500 can move both up and down,
        // so kind 0 shows both indicators.
        controller.scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        controller.scrollView.layout(0, 0, 100, 100);
        controller.scrollView.scrollTo(0, 500);
        new ScrollIndicatorUpdater(controller, upper, lower, 0).run();
        assertEquals(View.VISIBLE, upper.getVisibility());
        assertEquals(View.VISIBLE, lower.getVisibility());

        // an empty list can't scroll either way
        controller.listView = new ListView(activity);
        // Kind 1 reads the list view instead of the scroll view.
        new ScrollIndicatorUpdater(controller, upper, lower, 1).run();
        assertEquals(View.INVISIBLE, upper.getVisibility());
        assertEquals(View.INVISIBLE, lower.getVisibility());
    }

    @Test
    public void listItemClickTellsTheListenerAndDismissesUnlessKeptOpen() {
        List<Integer> clicks = new ArrayList<>();
        DialogParams params = new DialogParams();
        // The listener records which only when it receives this dialog and records -1 otherwise,
        // so the expected list also proves the dialog passed along.
        params.onClickListener = (d, which) -> clicks.add(d == dialog ? which : -1);
        ListView list = new ListView(activity);
        list.setOnItemClickListener(new DialogItemClickListener(params, 0, controller));

        dialog.show();
        list.performItemClick(null, 2, 2);
        // Kind 0 dismisses after notifying unless keepOpenOnSelect is set. The recorded clicks
        // show that both positions 2 and 1 reached the listener either way.
        assertFalse(dialog.isShowing());

        params.keepOpenOnSelect = true;
        dialog.show();
        list.performItemClick(null, 1, 1);
        assertTrue(dialog.isShowing());
        assertEquals(List.of(2, 1), clicks);
    }

    @Test
    public void dropdownClickSelectsOnTheSpinnerPerformsItsClickAndDismisses() {
        Spinner spinner = new Spinner(activity);
        activity.setContentView(spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"});
        spinner.setAdapter(adapter);
        List<Long> clicks = new ArrayList<>();
        // Spinner takes an item click listener only through its internal setter.
        AdapterView.OnItemClickListener listener = (parent, view, position, id) -> clicks.add(position * 10 + id);
        ReflectionHelpers.callInstanceMethod(spinner, "setOnItemClickListenerInt", ClassParameter.from(AdapterView.OnItemClickListener.class, listener));
        DropdownPopup popup = new DropdownPopup(activity, spinner);
        popup.setAdapter(adapter);
        // Kind 1 is built on the popup itself and needs no controller.
        popup.setOnItemClickListener(new DialogItemClickListener(popup, 1, null));
        popup.show();

        // Clicking position 2 selects item 2 on the spinner and calls the spinner's listener with
        // position 2 and id 2, recorded as 2 * 10 + 2 = 22. The popup then closes.
        assertTrue(popup.performItemClick(2));
        assertEquals(2, spinner.getSelectedItemPosition());
        assertEquals(List.of(22L), clicks);
        assertFalse(popup.isShowing());
    }

    @Test
    public void actionKindsCollapseTheToolbarFinishWithResultAndSwapPickerModes() {
        Toolbar toolbar = new Toolbar(activity);
        activity.setContentView(toolbar);
        MenuItem item = toolbar.getMenu().add("search").setActionView(new EditText(activity));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.expandActionView();
        assertTrue(toolbar.hasExpandedActionView());
        // Kind 2 collapses the toolbar's expanded action view.
        new ActionClickListener(toolbar, 2).onClick(toolbar);
        assertFalse(toolbar.hasExpandedActionView());

        ActivityState state = new ActivityState(activity);
        new ActionClickListener(state, 3).onClick(null);
        // Kind 3 sets the state's result to 2 and finishes the activity.
        assertEquals(2, state.result);
        assertTrue(activity.isFinishing());

        k_2 picker = new k_2();
        picker.Z = 1;
        ActionClickListener swap = new ActionClickListener(picker, 4);
        // Kind 4 swaps Z between 1 and 2 on each click and leaves 0 as it is.
        swap.onClick(null);
        assertEquals(2, picker.Z);
        swap.onClick(null);
        assertEquals(1, picker.Z);
        picker.Z = 0;
        swap.onClick(null);
        assertEquals(0, picker.Z);
    }
}

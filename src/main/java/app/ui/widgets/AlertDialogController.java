/*
 * Builds and holds the state of an alert dialog: the constructor reads layout resource ids and the
 * centerButtons flag from the AlertDialog styleable attributes, creates a DialogMessageHandler
 * bound to the dialog, and turns off the window title. Views such as titleView, listView and the
 * three buttons are public fields left for other code to fill. Its buttonHandler, an
 * ActionClickListener of kind 1, posts message 1 with the dialog to that handler, which dismisses
 * it. The static helpers search a view tree for a text editor, show or hide scroll indicators, and
 * choose a container view.
 */
package app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


public final class AlertDialogController {

    public final BaseDialog dialogInterface;

    public final Window window;
    public final int layoutId;
    public final int listLayoutId;
    public final int buttonLayoutId;
    public final int iconId;
    public final boolean useFallbackLayout = false;
    /**
     * Holds the dialog only through a WeakReference, and dispatches the button and dismiss
     * messages posted by buttonHandler.
     */
    public final DialogMessageHandler handler;
    public final ActionClickListener buttonHandler = new ActionClickListener(this, 1);
    public final boolean centerButtons;

    public ListAdapter adapter;
    public NestedScrollView scrollView;
    public int checkedItem = 0;
    public Button negativeButton;
    public Button neutralButton;
    public Button positiveButton;

    public final Context context;

    public TextView messageView;
    public View customView;
    public int selectedPosition = -1;
    public TextView titleView;
    public ImageView iconView;
    public CharSequence title;
    public ListView listView;
    public Drawable icon;

    public AlertDialogController(Context context, BaseDialog dialogInterface, Window window) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        this.handler = new DialogMessageHandler(dialogInterface);
        int[] attrs = androidx.appcompat.R.styleable.AlertDialog;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs, 2130968661, 0);
        // Attributes are read by index into the styleable array, with 0 as the fallback id when
        // the theme leaves one unset.
        this.layoutId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.buttonLayoutId = obtainStyledAttributes.getResourceId(7, 0);
        this.iconId = obtainStyledAttributes.getResourceId(3, 0);
        // centerButtons defaults to true when the theme does not set index 6.
        this.centerButtons = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // recycle() hands the TypedArray back to the framework, so no read may follow it.
        obtainStyledAttributes.recycle();
        // No title; it must be requested before the dialog's content is set.
        dialogInterface.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Depth-first search that stops at the first view reporting onCheckIsTextEditor(); children
     * are visited last to first, so for a group with children A and B, B and its whole subtree are
     * checked before A. A non-editor leaf or an empty group gives false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (true) {
            int index = childCount - 1;
            if (childCount <= 0) {
                return false;
            }
            if (containsTextEditor(viewGroup.getChildAt(index))) {
                return true;
            }
            childCount = index;
        }
    }

    /**
     * canScrollVertically(-1) tests whether content can move up and 1 whether it can move down;
     * each indicator is shown only for its own direction, either may be null, and content must not
     * be null.
     */
    public static void updateScrollIndicators(View content, View upperIndicator, View lowerIndicator) {
        // A hidden indicator still keeps its layout space.
        int visibility = View.INVISIBLE;
        if (upperIndicator != null) {
            upperIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (lowerIndicator != null) {
            if (content.canScrollVertically(1)) {
                visibility = View.VISIBLE;
            }
            lowerIndicator.setVisibility(visibility);
        }
    }

    // Prefers the first view, detaching the second from its parent; stubs are inflated
    public static ViewGroup resolveViewGroup(View view, View view2) {
        // If both views are null the result is null; a non-null view that is neither a ViewStub
        // nor a ViewGroup fails the cast with ClassCastException.
        if (view != null) {
            if (view2 != null) {
                ViewParent parent = view2.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view2);
                }
            }
            if (view instanceof ViewStub) {
                // inflate() replaces the stub in its parent with the inflated layout and returns
                // that layout's root, which becomes the result.
                return (ViewGroup) ((ViewStub) view).inflate();
            }
            return (ViewGroup) view;
        }
        if (view2 instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view2).inflate();
        }
        return (ViewGroup) view2;
    }
}

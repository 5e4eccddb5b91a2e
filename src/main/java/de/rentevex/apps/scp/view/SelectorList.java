/*
 * A clickable layout that toggles a popup list of the entries given in XML. Choosing an entry
 * writes its text into the subtext view, posts an OnItemClickEvent carrying the position on the
 * injected bus, and closes the popup. Each show builds a new popup window, and isShowing and
 * dismiss guard against one that does not exist. State saving keeps only the subtext and stops
 * child views from saving or restoring their own state.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.squareup.otto.Bus;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.Views;

import javax.inject.Inject;

public class SelectorList extends LinearLayout implements AdapterView.OnItemClickListener, View.OnKeyListener, PopupWindow.OnDismissListener {

    private ListPopupWindow listPopupWindow;
    /**
     * Popup width in pixels from the selectedWidth attribute, with 0 when the attribute is absent.
     */
    private final int mSelectedWidth;

    /**
     * Stays null when no entries attribute is given.
     */
    private CharSequence[] mStringArray;

    private TextView mSupTextView;
    private TextView mTitleTextView;

    @Inject Bus mBus;

    public SelectorList(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The child text views exist only after inflation, so setSubTitle, setTitle and state
        // saving depend on this having run.
        mSupTextView   = (TextView) findViewById(R.id.statisticSelectorSubtext);
        mTitleTextView = (TextView) findViewById(R.id.statisticSelector);
    }

    public SelectorList(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        Views.inject(this);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SelectorList, 0, 0);

        try {
            // The final field is assigned inside try, and the TypedArray is recycled in finally
            // even if a read throws.
            mSelectedWidth = a.getDimensionPixelOffset(R.styleable.SelectorList_selectedWidth, 0);
            // Get as string array, if available
            CharSequence[] stringArray = a.getTextArray(R.styleable.SelectorList_android_entries);
            if (stringArray != null) {
                mStringArray = stringArray;
            }
        } finally {
            a.recycle();
        }

        init();
    }

    private void init() {
        // Clicking the row opens the popup when it is closed and closes it when it is open.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isShowing()) {
                    show();
                } else {
                    dismiss();
                }
            }

        });
    }

    private void show() {
        // A fresh popup on every show replaces the previous window reference.
        listPopupWindow = new ListPopupWindow(getContext(), null, R.attr.popupMenuStyle);
        listPopupWindow.setOnDismissListener(this);
        listPopupWindow.setOnItemClickListener(this);
        // As a modal popup it takes input focus while it is shown.
        listPopupWindow.setModal(true);

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getContext(), R.layout.abc_popup_menu_item_layout_scp, R.id.title, mStringArray);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setWidth(mSelectedWidth);

        listPopupWindow.setAnchorView(this);
        listPopupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        listPopupWindow.show();

        // The popup's list view is available only after show(), so the key listener and divider
        // are set here.
        listPopupWindow.getListView().setOnKeyListener(this);
        listPopupWindow.getListView().setDividerHeight(5);
        listPopupWindow.getListView().setDivider(getContext().getResources().getDrawable(R.drawable.list_divide));
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The chosen text goes to the subtext view, and the event carries the 0-based position.
        // For example, tapping the third entry posts position 2.
        mSupTextView.setText((CharSequence)parent.getAdapter().getItem(position));
        mBus.post(new OnItemClickEvent(position));
        dismiss();
    }

    public void dismiss() {
        // This guard makes dismiss a no-op when no popup exists or it is already closed.
        if (isShowing()) {
            listPopupWindow.dismiss();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the subtext is saved, because the entries come from XML and the popup is always
        // closed after a restore.
        return new SavedState(superState, mSupTextView.getText());
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {

        // Freezing only this view keeps the child text views from saving state under their own
        // ids, which could clash between several SelectorLists in one hierarchy.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {

        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state is expected to be the SavedState built in onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        mSupTextView.setText(savedState.getSupText());
    }



    @Override
    public void onDismiss() {

    }

    public boolean isShowing() {
        return listPopupWindow != null && listPopupWindow.isShowing();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Releasing the menu key closes the popup, and returning true consumes the event.
        if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private CharSequence mSupTitle;

        SavedState(final Parcelable superState, final CharSequence title) {
            super(superState);

            mSupTitle = title;
        }

        private SavedState(final Parcel source) {
            super(source);

            // The fields are read back in the same order writeToParcel wrote them, with the
            // superclass state first.
            mSupTitle = source.readString();
        }

        public CharSequence getSupText() {
            return mSupTitle;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            // Because of this cast, the saved text must be a plain String when it is written.
            dest.writeString((String) mSupTitle);
        }
    }

    /**
     * Posted on the bus after each selection and carrying the clicked position.
     */
    public class OnItemClickEvent {
        private final int mPosition;

        public OnItemClickEvent(final int position) {
            this.mPosition = position;
        }

        public int getPosition() {
            return mPosition;
        }
    }

	public void setSubTitle(final String s) {
		// This updates the same subtext view that a selection updates, not the title.
		mSupTextView.setText(s);
	}

	public void setTitle(final String title) {
		mTitleTextView.setText(title);
	}

}

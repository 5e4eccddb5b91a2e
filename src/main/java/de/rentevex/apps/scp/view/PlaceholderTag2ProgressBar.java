package de.rentevex.apps.scp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.util.RefreshMenuItemHelper;

/**
 * This is a helper class to handle the display of multiple different screen states such as progress and errors. It
 * shows
 * only one of them at a time.
 */
public class PlaceholderTag2ProgressBar extends SquareViewAnimator {

    /**
     * Optional; when null, changing state does not touch the refresh menu item.
     */
    private RefreshMenuItemHelper mRefreshHelper;
    /**
     * Nullable: the error view is looked up as optional, so every use checks it for null.
     */
    @Nullable
    @BindView(R.id.error_view)TextView errorTextView;



    public PlaceholderTag2ProgressBar(final Context context) {
        this(context, null);
    }

    /**
     * Both layouts are attached to this animator as children, alongside the content child that
     * must have the id R.id.content.
     */
    public PlaceholderTag2ProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Add progress bar and default error view
        LayoutInflater.from(context).inflate(R.layout.progress_two_layout_view, this, true);
        LayoutInflater.from(context).inflate(R.layout.error_layout_view, this, true);
    }

    public void setRefreshHelper(RefreshMenuItemHelper refreshHelper) {
        this.mRefreshHelper = refreshHelper;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding happens after inflation, so errorTextView is null until then.
        ButterKnife.bind(this);
    }

    /**
     * Show the progress view and hide the others
     */
    public final void showProgress() {
        setDisplayedChildById(R.id.progressBar);
        if (mRefreshHelper != null) {
            mRefreshHelper.startLoading();
        }
    }

    /**
     * Show the data view and hide the others
     */
    public final void hideProgress() {
        setDisplayedChildById(R.id.content);
        if (mRefreshHelper != null) {
            mRefreshHelper.stopLoading();
        }
    }

    /**
     * Show the error view and hide the others
     */
    public final void showInfoError(String infoError) {
        setInfoErrorText(infoError);
        setDisplayedChildById(R.id.error_view);
        if (mRefreshHelper != null) {
            mRefreshHelper.stopLoading();
        }
    }

    public final void showError() {
        showInfoError(null);
    }

    /**
     * Show the error view and hide the others
     */
    public final void showErrorConnection() {
        // The network error string comes from resources, so it is never empty.
        showInfoError(getContext().getString(R.string.network_error));
    }

    /**
     * Set the text used for the error text view
     *
     * @param infoError if null or empty a default error message is used. Note that if the error view is not used this
     *                  parameter is ignored.
     *
     */
    public final void setInfoErrorText(final String infoError) {
        if (errorTextView != null) {
            if (TextUtils.isEmpty(infoError)) {
                errorTextView.setText("Keine Daten");
            } else {
                errorTextView.setText(infoError);
            }
        }

    }
}

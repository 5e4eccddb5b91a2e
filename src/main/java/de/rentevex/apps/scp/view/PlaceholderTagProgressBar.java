/*
 * Switches a SquareViewAnimator between a progress layout, an error view and a caller-chosen
 * content child, and sets their texts. The constructor binds both text views from inside the
 * animator, which must already contain R.id.loadingText and R.id.error_view.
 */
package de.rentevex.apps.scp.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;

public class PlaceholderTagProgressBar {

    @BindView(R.id.loadingText) TextView progressTextView;
    @BindView(R.id.error_view) TextView errorTextView;
    private final SquareViewAnimator mAnimator;
    private int mContainerId;

    public PlaceholderTagProgressBar(final SquareViewAnimator viewAnimator, int container) {
        this.mAnimator = viewAnimator;
        ButterKnife.bind(this, viewAnimator);
        mContainerId = container;
    }

    public final void setShowProgress(boolean show) {
        if (show) {
            // true shows the progress layout; false shows the child whose id was passed to the
            // constructor.
            mAnimator.setDisplayedChildById(R.id.progressLayout);
        } else {
            mAnimator.setDisplayedChildById(mContainerId);
        }
    }

    public final void setShowError() {
        mAnimator.setDisplayedChildById(R.id.error_view);
    }

    public final void setText(String text) {
        progressTextView.setText(text);
    }

    public final void setErrorText() {
        errorTextView.setText("Keine Daten");
    }
}

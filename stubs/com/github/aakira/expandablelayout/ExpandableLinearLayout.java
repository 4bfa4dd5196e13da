package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the expandable-layout library, which no registry serves: a LinearLayout that is
 * expanded while it is visible and collapsed while it is gone. expand and collapse tell the listener
 * first; setExpanded only sets the state, as when a row is bound again.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    private ExpandableLayoutListenerAdapter listener;
    private boolean inRecyclerView;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * Rows of a RecyclerView are bound again and again; the state then comes from setExpanded.
     */
    public void setInRecyclerView(boolean inRecyclerView) {
        this.inRecyclerView = inRecyclerView;
    }

    public boolean isExpanded() {
        return getVisibility() == View.VISIBLE;
    }

    public void setExpanded(boolean expanded) {
        setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public void expand() {
        if (listener != null) {
            listener.onPreOpen();
        }
        setExpanded(true);
    }

    @Override
    public void collapse() {
        if (listener != null) {
            listener.onPreClose();
        }
        setExpanded(false);
    }
}

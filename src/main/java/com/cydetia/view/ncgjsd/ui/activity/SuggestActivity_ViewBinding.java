/*
 * Connects SuggestActivity's views to the activity. The constructor puts the suggestion input,
 * commit text and toolbar into activity fields. Clicks on the commit text and the problem-history
 * icon go to the activity's onClickView. The two clickable views are kept here so unbind can
 * remove their listeners; unbind clears everything and throws if called a second time.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class SuggestActivity_ViewBinding implements Unbinder {
    private SuggestActivity target;

    private View view2131297088;
    private View view2131296522;

    public SuggestActivity_ViewBinding(SuggestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step, and throws if the id is missing
        // or the view has another type.
        target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'etSuggestion'", EditText.class);
        target.tvCommit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClickView'"), R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131297088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The history icon has no activity field; it is found only to attach a click handler, and
        // it shares onClickView with the commit text.
        view = Utils.findRequiredView(source, R.id.ivProblemHistory, "method 'onClickView'");
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuggestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSuggestion = null;
        target.tvCommit = null;
        target.toolbar = null;

        // Detaching before nulling keeps the views from holding listeners that point back at the
        // activity.
        view2131297088.setOnClickListener(null);
        view2131297088 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
    }
}

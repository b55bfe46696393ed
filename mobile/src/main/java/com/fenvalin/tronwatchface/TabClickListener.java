/*
 * Turns a tap on one of the four face tabs into a selection. It marks the tapped tab selected and
 * the other three not, reports the choice to the application's tracker, and then pushes the paid
 * flag and the face index to the watch through the activity's send methods. Faces 2 and 3 require
 * isPaid; without it the tap starts the purchase flow instead and nothing is sent. The indexes 0
 * to 3 match the cases the activity uses when it reads the watch's stored selection.
 */
package com.fenvalin.tronwatchface;

import android.view.View;

import com.google.android.gms.b.g;

class TabClickListener implements View.OnClickListener {

    final WatchfaceConfigCompanionActivity activity;

    TabClickListener(WatchfaceConfigCompanionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The value -1 marks that no face was chosen, which holds for an unknown view id or a
        // locked paid face, and it suppresses both sends below.
        int selectedWatchFace = -1;
        switch (v.getId()) {
            case R.id.derezzedTextView:
                selectedWatchFace = 0;
                activity.derezzedView.setSelected(true);
                activity.cluView.setSelected(false);
                activity.quorraView.setSelected(false);
                activity.endOfLineView.setSelected(false);
                // Each case passes the same category and action strings and differs only in the
                // label resource for that face.
                TronApplication.getInstance().getAnalyticsTracker().a(new g()
                        .a(activity.getString(R.string.analytics_category_watchface))
                        .b(activity.getString(R.string.analytics_action_selected))
                        .c(activity.getString(R.string.analytics_label_derezed))
                        .a());
                break;
            case R.id.cluTextView:
                selectedWatchFace = 1;                
                activity.derezzedView.setSelected(false);
                activity.cluView.setSelected(true);
                activity.quorraView.setSelected(false);
                activity.endOfLineView.setSelected(false);
                TronApplication.getInstance().getAnalyticsTracker().a(new g()
                        .a(activity.getString(R.string.analytics_category_watchface))
                        .b(activity.getString(R.string.analytics_action_selected))
                        .c(activity.getString(R.string.analytics_label_clu))
                        .a());
                break;
            case R.id.quorraTextView:
                // For an unpaid user the break leaves selectedWatchFace at -1, so the tab
                // highlight stays unchanged and the watch gets no message.
                if (!activity.isPaid) {
                    activity.launchPurchaseFlow();
                    break;
                }                
                selectedWatchFace = 2;
                activity.derezzedView.setSelected(false);
                activity.cluView.setSelected(false);
                activity.quorraView.setSelected(true);
                activity.endOfLineView.setSelected(false);
                TronApplication.getInstance().getAnalyticsTracker().a(new g()
                        .a(activity.getString(R.string.analytics_category_watchface))
                        .b(activity.getString(R.string.analytics_action_selected))
                        .c(activity.getString(R.string.analytics_label_quorra))
                        .a());
                break;
            case R.id.endOfLineTextView:
                if (!activity.isPaid) {
                    activity.launchPurchaseFlow();
                    break;
                }
                selectedWatchFace = 3;
                activity.derezzedView.setSelected(false);
                activity.cluView.setSelected(false);
                activity.quorraView.setSelected(false);
                activity.endOfLineView.setSelected(true);
                TronApplication.getInstance().getAnalyticsTracker().a(new g()
                        .a(activity.getString(R.string.analytics_category_watchface))
                        .b(activity.getString(R.string.analytics_action_selected))
                        .c(activity.getString(R.string.analytics_label_end_of_line))
                        .a());
                break;
        }
        if (selectedWatchFace != -1) {
            // IS_PAID goes out before SELECTED_WATCHFACE, so each selection also carries the
            // current paid state; tapping CLU, for example, sends IS_PAID and then
            // SELECTED_WATCHFACE -> 1.
            activity.sendBoolean("IS_PAID", activity.isPaid);
            activity.sendInt("SELECTED_WATCHFACE",
                    selectedWatchFace);            
        }
    }
}

/*
 * Rx subscriber that writes each loaded benefits Description into the benefits TextView inside the
 * given VipMemberView. Errors are only logged and completion does nothing.
 */
package app.core;

import android.util.Log;
import android.widget.TextView;

import com.torlanix.data.model.login.VipMemberBenefitsModel;

import rx.Subscriber;

/**
 * Shows the VIP benefits in the view's template.
 */
class CityAreaSubscriber extends Subscriber<VipMemberBenefitsModel> {

    private final VipMemberView view;

    CityAreaSubscriber(VipMemberView view) {
        this.view = view;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("VipMemberView", "VIP benefits failed to load", e);
    }

    /**
     * Each new item overwrites the text the previous one set, so the last emission wins.
     */
    @Override
    public void onNext(VipMemberBenefitsModel benefits) {
        ((TextView) view.findViewById(R.id.benefits)).setText(benefits.Description);
    }
}

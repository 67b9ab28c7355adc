/*
 * Rx step that parses a shopping-cart JSON string and reads its MemberId. It then switches to the
 * VIP member item request for that member, at the view's position, in the device's language tag.
 */
package app.core;

import com.google.gson.JsonObject;
import com.torlanix.data.model.memberzone.VipMemberItemData;
import com.torlanix.retrofit.TorlaNixApiClient;

import core.CryptoUtil;
import rx.Observable;
import rx.functions.Func1;

/**
 * Reads the member id that the shopping cart's JSON carries and requests that member's VIP items
 * for the view's position.
 */
class MemberFunc implements Func1<String, Observable<VipMemberItemData>> {

    private final VipMemberView view;

    MemberFunc(VipMemberView view) {
        this.view = view;
    }

    @Override
    public Observable<VipMemberItemData> call(String shoppingCart) {
        // Gson's get returns null for a missing key, so a cart with no MemberId throws here.
        // Inside an Rx operator, that exception reaches the subscriber's onError.
        long memberId = CryptoUtil.gson.fromJson(shoppingCart, JsonObject.class).get("MemberId").getAsLong();
        // The shop id is a fixed literal; the member id and position vary per call.
        return TorlaNixApiClient.fetchVipMemberItem(2294, memberId, view.position, AppConfig.getLanguageCode());
    }
}

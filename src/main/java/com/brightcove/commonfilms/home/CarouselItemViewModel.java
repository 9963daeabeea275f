/*
 * View model for a carousel item built on ItemViewModel, reading its display text from the item's
 * hotspot and its thumbnail from the item's images. Launching goes through the parent's
 * launchItem. Before that, when the item's template type is "player", a trailer analytics event is
 * passed to EventBus.getDefault().j. The play action serves logged-in users only: it builds a
 * fresh player Item from the carousel item's items API value and passes an ItemLaunchEvent for it
 * to the same EventBus. For anyone else it calls AuthorizationUtil.returnToLogin with the clicked
 * view's context.
 */
package com.brightcove.commonfilms.home;

import android.text.TextUtils;
import android.view.View;

import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.events.ItemLaunchEvent;
import com.brightcove.commonfilms.utils.AuthorizationUtil;

import qg.Intrinsics;

import zd.EventBus;

public final class CarouselItemViewModel extends ItemViewModel {
    public CarouselItemViewModel(Item item) {
        super(item);
    }

    @Override // com.brightcove.commonfilms.data.model.ItemViewModel
    public void launchItem(View view) {
        if (Intrinsics.areEqual("player", this.item.getTemplateType())) {
            EventBus.getDefault().j(GoogleAnalyticsEvent.Companion.trailerWatchedEvent(this.item.getName(), "hotspot"));
        }
        super.launchItem(view);
    }

    /**
     * True when the item's items API value is neither null nor zero-length, as judged by
     * TextUtils.isEmpty.
     */
    public final boolean isKidsTileVisible() {
        return !TextUtils.isEmpty(this.item.getItemsApi());
    }

    /**
     * Call-to-action clicks take the same path as launchItem, including the analytics step for
     * player items.
     */
    public final void onCallToActionClicked(View v) {
        launchItem(v);
    }

    @Override
    public void onPlayClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (AuthorizationUtil.isLoggedIn()) {
            Item item = new Item();
            item.setTemplateType("player");
            item.setContentItemId(this.item.getItemsApi());
            EventBus.getDefault().j(new ItemLaunchEvent(item));
            return;
        }
        AuthorizationUtil.returnToLogin(v.getContext());
    }

    /**
     * These getters need the item to have a hotspot (or images, for the thumbnail) and a non-null
     * field, since each result passes a not-null expression check before it is returned.
     */
    public final String getCallToAction() {
        String callToAction = this.item.getHotspot().getCallToAction();
        Intrinsics.checkNotNullExpressionValue(callToAction, "item.hotspot.callToAction");
        return callToAction;
    }

    public final String getCopyright() {
        String copyright = this.item.getHotspot().getCopyright();
        Intrinsics.checkNotNullExpressionValue(copyright, "item.hotspot.copyright");
        return copyright;
    }

    public final String getHeader() {
        String header = this.item.getHotspot().getHeader();
        Intrinsics.checkNotNullExpressionValue(header, "item.hotspot.header");
        return header;
    }

    public final String getMyListAdd() {
        String myListAddCta = this.item.getHotspot().getMyListAddCta();
        Intrinsics.checkNotNullExpressionValue(myListAddCta, "item.hotspot.myListAddCta");
        return myListAddCta;
    }

    public final String getMyListRemove() {
        String myListRemoveCta = this.item.getHotspot().getMyListRemoveCta();
        Intrinsics.checkNotNullExpressionValue(myListRemoveCta, "item.hotspot.myListRemoveCta");
        return myListRemoveCta;
    }

    public final String getPickupEpisodeThumbnail() {
        String thumbnail = this.item.getImages().getThumbnail();
        Intrinsics.checkNotNullExpressionValue(thumbnail, "item.images.thumbnail");
        return thumbnail;
    }

    public final String getSubheader() {
        String subheader = this.item.getHotspot().getSubheader();
        Intrinsics.checkNotNullExpressionValue(subheader, "item.hotspot.subheader");
        return subheader;
    }
}

/*
 * Presents a two-screen premium upgrade introduction from a PremiumUpgrade parcel in the launching
 * intent. The initial screen binds that data and adds one feature row per feature of the first two
 * subscriptions; the more screen binds only its nested more section. moreShowing records which
 * screen is up so back presses and state restore return to the right one. Companion.extractData
 * builds the PremiumUpgrade from a PremiumIntroQuery response, using null or false where the view
 * objects are absent.
 */
package com.brightcove.commonfilms.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Feature;
import com.brightcove.commonfilms.data.model.PremiumUpgrade;
import com.brightcove.commonfilms.data.model.PremiumUpgradeMore;
import com.brightcove.commonfilms.data.model.Subscription;
import com.brightcove.commonfilms.databinding.PremiumFeatureIncludeBinding;
import com.brightcove.commonfilms.databinding.PremiumUpgradeInitialBinding;
import com.brightcove.commonfilms.databinding.PremiumUpgradeMoreBinding;

import java.util.ArrayList;
import java.util.List;

import lightbox.graphql.PremiumIntroQuery;

public final class PremiumUpgradeActivity extends AppCompatActivity {
    /**
     * Intent extra key for the PremiumUpgrade parcel that both screens read.
     */
    public static final String KEY_RESPONSE = "response";
    /**
     * Saved-state key, so a rotation while the more screen is visible reopens it instead of the
     * initial screen.
     */
    private static final String KEY_MORE_SHOWING = "more_showing";
    public static final Companion Companion = new Companion();

    private boolean moreShowing = false;

    /**
     * Replaces the whole content view each time, so coming back from the more screen rebuilds the
     * feature rows from the intent rather than reusing old views.
     */
    private void showInitialScreen() {
        moreShowing = false;
        PremiumUpgradeInitialBinding binding = DataBindingUtil.setContentView(this, R.layout.premium_upgrade_initial);
        PremiumUpgrade premiumUpgrade = getIntent().getParcelableExtra(KEY_RESPONSE);
        binding.setData(premiumUpgrade);
        // Feature rows are added only for a non-empty list; an empty list keeps just the bound
        // header data, since get(0) would throw on it.
        if (!(premiumUpgrade != null && premiumUpgrade.getSubscriptions() != null
                && premiumUpgrade.getSubscriptions().isEmpty())) {
            if (premiumUpgrade != null && premiumUpgrade.getSubscriptions() != null) {
                // The first subscription's features fill firstFeaturesLayout; inflating with
                // attachToRoot true appends each row to that container.
                Subscription first = premiumUpgrade.getSubscriptions().get(0);
                if (first != null && first.getFeatures() != null) {
                    for (Feature feature : first.getFeatures()) {
                        PremiumFeatureIncludeBinding b = DataBindingUtil.inflate(
                                LayoutInflater.from(this),
                                R.layout.premium_feature_include,
                                binding.firstFeaturesLayout,
                                true);
                        b.setFeature(feature);
                    }
                }
            }
            // The second column needs at least two subscriptions: a list of 1 shows only the first
            // column, and entries past the second are never shown.
            if (premiumUpgrade != null && premiumUpgrade.getSubscriptions() != null
                    && premiumUpgrade.getSubscriptions().size() >= 2) {
                Subscription second = premiumUpgrade.getSubscriptions().get(1);
                if (second != null && second.getFeatures() != null) {
                    for (Feature feature : second.getFeatures()) {
                        PremiumFeatureIncludeBinding b1 = DataBindingUtil.inflate(
                                LayoutInflater.from(this),
                                R.layout.premium_feature_include,
                                binding.secondFeaturesLayout,
                                true);
                        b1.setFeature(feature);
                    }
                }
            }
        }
    }

    private void showMoreScreen() {
        moreShowing = true;
        PremiumUpgradeMoreBinding b = DataBindingUtil.setContentView(this, R.layout.premium_upgrade_more);
        PremiumUpgrade premiumUpgrade = getIntent().getParcelableExtra(KEY_RESPONSE);
        // Binds the more section, or null when the intent carries no parcel.
        b.setData(premiumUpgrade != null ? premiumUpgrade.getMore() : null);
    }

    @Override
    public void onBackPressed() {
        // Back on the more screen returns to the initial screen; only from the initial screen does
        // the default handling close the activity.
        if (moreShowing) {
            showInitialScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start with no saved state shows the initial screen.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_MORE_SHOWING)) {
            showMoreScreen();
        } else {
            showInitialScreen();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_MORE_SHOWING, moreShowing);
        super.onSaveInstanceState(outState);
    }

    public final void onContinueCtaClicked(View view) {
        // Continue just finishes; no result is set.
        finish();
    }

    public final void onMoreCtaClicked(View view) {
        showMoreScreen();
    }

    public final void onMoreDoneClicked(View view) {
        showInitialScreen();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps the query response into the parcelable model. CTAs fall back to null and subscribed
         * to false when premiumIntroductionView is null, and the subscription list is always set,
         * empty when there is no view or no subscriptions. The more section is always a non-null
         * PremiumUpgradeMore whose fields are null when premiumIntroductionMoreView is absent.
         */
        public final PremiumUpgrade extractData(PremiumIntroQuery.Data data) {
            PremiumUpgrade premiumUpgrade = new PremiumUpgrade();
            PremiumIntroQuery.PremiumIntroductionView introView = data.premiumIntroductionView();
            premiumUpgrade.setContinueCta(introView != null ? introView.continueCta() : null);
            introView = data.premiumIntroductionView();
            premiumUpgrade.setMoreCta(introView != null ? introView.moreCta() : null);
            introView = data.premiumIntroductionView();
            premiumUpgrade.setSubscribed(introView != null && introView.subscribed());

            List<Subscription> subscriptions = new ArrayList<>();
            introView = data.premiumIntroductionView();
            if (introView != null && introView.subscriptions() != null) {
                for (PremiumIntroQuery.Subscription it : introView.subscriptions()) {
                    Subscription subscription = new Subscription();
                    subscription.setHeader(it.header());
                    subscription.setSubHeader(it.subHeader());
                    subscription.setHighlighted(it.highlighted());
                    List<Feature> features = new ArrayList<>();
                    // Features are copied field by field, keeping the response's subscription and
                    // feature order.
                    for (PremiumIntroQuery.Feature feature : it.features()) {
                        Feature item = new Feature();
                        item.setName(feature.name());
                        item.setIcon(feature.icon());
                        item.setDescription(feature.description());
                        features.add(item);
                    }
                    subscription.setFeatures(features);
                    subscriptions.add(subscription);
                }
            }
            premiumUpgrade.setSubscriptions(subscriptions);

            PremiumUpgradeMore more = new PremiumUpgradeMore();
            PremiumIntroQuery.PremiumIntroductionMoreView moreView = data.premiumIntroductionMoreView();
            more.setHeader(moreView != null ? moreView.header() : null);
            moreView = data.premiumIntroductionMoreView();
            more.setMessage(moreView != null ? moreView.message() : null);
            moreView = data.premiumIntroductionMoreView();
            more.setNote(moreView != null ? moreView.note() : null);
            moreView = data.premiumIntroductionMoreView();
            more.setCta(moreView != null ? moreView.cta() : null);
            premiumUpgrade.setMore(more);
            return premiumUpgrade;
        }
    }
}

/*
 * Shows a rental confirmation dialog for an item. setupRentalDialog first loads the account; on
 * success showRentDialog inflates the layout, builds and shows a styled dialog, and binds a
 * RentDialogViewModel holding the item, the account email and the dialog. The layout reads the
 * poster and copy text from that model, and its button closes the dialog. On a failed account load
 * an error dialog appears instead.
 */
package com.brightcove.commonfilms.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.data.model.LightboxAccount;
import com.brightcove.commonfilms.databinding.RentDialogBinding;
import com.brightcove.commonfilms.network.AccountStore;
import com.brightcove.commonfilms.network.ErrorHelperKt;
import com.brightcove.commonfilms.utils.DialogUtils;

public final class RentDialogViewModel extends BaseObservable {

    private final Item item;
    private final String accountEmail;
    private final Resources resources;
    private final Dialog dialog;

    private RentDialogViewModel(Item item, String accountEmail, Resources resources, Dialog dialog) {
        this.item = item;
        this.accountEmail = accountEmail;
        this.resources = resources;
        this.dialog = dialog;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        final void showRentDialog(Context context, String accountEmail, Item item) {
            RentDialogBinding binding =
                    (RentDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rent_dialog, null, false);

            Dialog dialog = DialogUtils.getStyledBuilder(context)
                    .customView(binding.getRoot(), false).build();

            // On screens wider than 800dp a FixedWidthDialog of width 757 replaces the dialog
            // built above, which is then never shown; both use the same inflated view.
            if (context.getResources().getConfiguration().screenWidthDp > 800) {
                dialog = new FixedWidthDialog(
                        757,
                        DialogUtils.getStyledBuilder(context)
                                .customView(binding.getRoot(), false));
            }
            dialog.show();

            Resources resources = context.getResources();
            // Bound after show, and given the dialog that onButtonClick dismisses.
            binding.setViewModel(new RentDialogViewModel(item, accountEmail, resources, dialog));
        }

        public final void setupRentalDialog(final Context context, final Item item) {
            AccountStore.Companion.getAccountDetails(context, new AccountStore.QueryListener() {
                @Override
                public void onError(String error) {
                    // The error is reported, then its message is shown in a dialog that closes
                    // from its own callback.
                    ErrorHelperKt.postErrorToMain();
                    DialogUtils.showDialog(context, error, di -> dismissDialog(di));
                }

                @Override
                public void onGetAccountComplete(LightboxAccount account) {
                    Companion.showRentDialog(context, account.email, item);
                }

                private void dismissDialog(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            });
        }
    }

    public final String getPosterImageUrl() {
        // Null when the item has no images.
        return item.getImages() == null ? null : item.getImages().getPoster();
    }

    public final String getCopyText() {
        String copy = resources.getString(R.string.rent_copy);
        // The rent_copy resource takes the item name first and the account email second.
        copy = String.format(copy, item.getName(), accountEmail);
        return copy;
    }

    public final void onButtonClick() {
        dialog.dismiss();
    }
}
